// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	Material type;
	short damage;

	/**
	 * Amount is dropped; Bukkit keeps it.
	 */
	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		this.damage = damage;
	}

	public Material getType(){
		return type;
	}

	public boolean isSimilar(ItemStack stack){
		return type == stack.type && damage == stack.damage;
	}
}
