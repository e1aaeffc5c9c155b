// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event{
	public EntityExplodeEvent(Entity entity){
		super(entity, null);
	}
}
