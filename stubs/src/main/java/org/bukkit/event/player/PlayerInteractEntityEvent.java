// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event{
	Entity clicked;

	public PlayerInteractEntityEvent(Player player, Entity clicked){
		super(player, null);
		this.clicked = clicked;
	}

	public Entity getRightClicked(){
		return clicked;
	}
}
