// Bukkit API stand-in
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * All events here are cancellable; in Bukkit only Cancellable ones are.
 */
public class Event{
	public enum Result{
		DENY, DEFAULT, ALLOW
	}

	Entity entity;
	Block block;
	boolean cancelled;

	public Event(Entity entity, Block block){
		this.entity = entity;
		this.block = block;
	}

	public Entity getEntity(){
		return entity;
	}

	public Player getPlayer(){
		return (Player) entity;
	}

	public Block getBlock(){
		return block;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
