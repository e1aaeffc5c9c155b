// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event{
	public enum DamageCause{
		ENTITY_ATTACK, ENTITY_EXPLOSION, BLOCK_EXPLOSION
	}

	DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause){
		super(entity, null);
		this.cause = cause;
	}

	public DamageCause getCause(){
		return cause;
	}
}
