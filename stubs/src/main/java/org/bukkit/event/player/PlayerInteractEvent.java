// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Cancelling leaves both results unchanged; Bukkit's setCancelled denies both, and isCancelled
 * reads the block result.
 */
public class PlayerInteractEvent extends Event{
	Action action;
	ItemStack item;
	public Result useItemInHand = Result.DEFAULT;
	public Result useInteractedBlock = Result.DEFAULT;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clickedBlock){
		super(player, clickedBlock);
		this.action = action;
		this.item = item;
	}

	public Action getAction(){
		return action;
	}

	public ItemStack getItem(){
		return item;
	}

	public Block getClickedBlock(){
		return getBlock();
	}

	public boolean hasBlock(){
		return getBlock() != null;
	}

	public void setUseItemInHand(Result useItemInHand){
		this.useItemInHand = useItemInHand;
	}

	public void setUseInteractedBlock(Result useInteractedBlock){
		this.useInteractedBlock = useInteractedBlock;
	}
}
