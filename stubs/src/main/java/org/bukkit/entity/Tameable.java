// Bukkit API stand-in
package org.bukkit.entity;

public interface Tameable{
	Player getOwner();

	boolean isTamed();
}
