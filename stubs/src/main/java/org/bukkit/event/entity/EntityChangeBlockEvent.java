// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityChangeBlockEvent extends Event{
	public EntityChangeBlockEvent(Entity entity, Block block){
		super(entity, block);
	}
}
