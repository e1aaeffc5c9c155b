// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockBurnEvent extends Event{
	public BlockBurnEvent(Block block){
		super(null, block);
	}
}
