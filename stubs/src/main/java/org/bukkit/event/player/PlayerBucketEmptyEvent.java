// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerBucketEmptyEvent extends Event{
	public PlayerBucketEmptyEvent(Player player){
		super(player, null);
	}
}
