// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityInteractEvent extends Event{
	public EntityInteractEvent(Entity entity, Block block){
		super(entity, block);
	}
}
