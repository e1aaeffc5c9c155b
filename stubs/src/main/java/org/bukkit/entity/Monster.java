// Bukkit API stand-in
package org.bukkit.entity;

public class Monster extends Entity{
	public Monster(String name){
		super(name);
	}
}
