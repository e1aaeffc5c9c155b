// Bukkit API stand-in
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World{
	Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + "," + y + "," + z, place -> new Block(this, x, y, z));
	}

	public void playEffect(Location location, Effect effect, int data){
		// Only prints the name; Bukkit shows it to players.
		System.out.println(effect);
	}
}
