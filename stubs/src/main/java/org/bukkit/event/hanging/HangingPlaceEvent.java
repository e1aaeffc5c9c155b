// Bukkit API stand-in
package org.bukkit.event.hanging;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class HangingPlaceEvent extends Event{
	public HangingPlaceEvent(Player player, Block block){
		super(player, block);
	}
}
