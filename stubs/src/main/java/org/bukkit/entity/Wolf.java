// Bukkit API stand-in
package org.bukkit.entity;

public class Wolf extends Entity implements Tameable{
	Player owner;

	public Wolf(Player owner){
		super("Wolf");
		this.owner = owner;
	}

	public Player getOwner(){
		return owner;
	}

	public boolean isTamed(){
		return owner != null;
	}
}
