// Bukkit API stand-in
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class HangingBreakByEntityEvent extends Event{
	Entity remover;

	public HangingBreakByEntityEvent(Entity hanging, Entity remover){
		super(hanging, null);
		this.remover = remover;
	}

	public Entity getRemover(){
		return remover;
	}
}
