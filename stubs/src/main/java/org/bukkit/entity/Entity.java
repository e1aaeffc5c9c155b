// Bukkit API stand-in
package org.bukkit.entity;

public class Entity{
	String name;

	public Entity(String name){
		this.name = name;
	}

	@Override
	public String toString(){
		return name;
	}
}
