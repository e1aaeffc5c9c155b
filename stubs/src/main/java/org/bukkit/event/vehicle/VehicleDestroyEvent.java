// Bukkit API stand-in
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class VehicleDestroyEvent extends Event{
	Entity attacker;

	public VehicleDestroyEvent(Entity vehicle, Entity attacker){
		super(vehicle, null);
		this.attacker = attacker;
	}

	public Entity getVehicle(){
		return getEntity();
	}

	public Entity getAttacker(){
		return attacker;
	}
}
