// Bukkit API stand-in
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity{
	public GameMode gameMode = GameMode.SURVIVAL;
	public ItemStack itemInHand = new ItemStack(Material.AIR, 1, (short) 0);
	public boolean sneaking;
	public List<PotionEffect> effects = new ArrayList<>();
	public List<String> messages = new ArrayList<>();

	public Player(String name){
		super(name);
	}

	public GameMode getGameMode(){
		return gameMode;
	}

	public ItemStack getItemInHand(){
		return itemInHand;
	}

	public boolean isSneaking(){
		return sneaking;
	}

	public void sendMessage(String message){
		// Kept in a list rather than sent.
		messages.add(message);
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory(){
	}

	public List<PotionEffect> getActivePotionEffects(){
		return new ArrayList<>(effects);
	}

	public void removePotionEffect(PotionEffectType type){
		effects.removeIf(effect -> effect.getType() == type);
	}
}
