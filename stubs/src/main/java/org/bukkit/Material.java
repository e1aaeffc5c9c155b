// Bukkit API stand-in
package org.bukkit;

public enum Material{
	AIR, IRON_DOOR_BLOCK, EYE_OF_ENDER, FIREBALL, INK_SACK, TRIPWIRE, WOOD_BUTTON, WOOD_PLATE, GOLD_RECORD;

	public boolean isRecord(){
		return this == GOLD_RECORD;
	}
}
