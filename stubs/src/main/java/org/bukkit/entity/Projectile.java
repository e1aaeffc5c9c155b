// Bukkit API stand-in
package org.bukkit.entity;

public class Projectile extends Entity{
	Entity shooter;

	public Projectile(Entity shooter){
		super("Projectile");
		this.shooter = shooter;
	}

	public Entity getShooter(){
		return shooter;
	}
}
