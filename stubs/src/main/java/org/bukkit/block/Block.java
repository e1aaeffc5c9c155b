// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block{
	World world;
	int x, y, z;
	Material type = Material.AIR;
	byte data;

	public Block(World world, int x, int y, int z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType(){
		return type;
	}

	public void setType(Material type){
		this.type = type;
	}

	public byte getData(){
		return data;
	}

	public void setData(byte data){
		this.data = data;
	}

	public Block getRelative(BlockFace face){
		// Ignores the face and always steps one down; Bukkit follows the face given.
		return world.getBlockAt(x, y - 1, z);
	}

	public World getWorld(){
		return world;
	}

	public Location getLocation(){
		return new Location();
	}

	@Override
	public String toString(){
		return type + " at " + x + "," + y + "," + z;
	}
}
