// Bukkit API stand-in
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event{
	public enum IgniteCause{
		SPREAD, FLINT_AND_STEEL
	}

	IgniteCause cause;
	Block ignitingBlock;

	public BlockIgniteEvent(Block block, IgniteCause cause, Block ignitingBlock){
		super(null, block);
		this.cause = cause;
		this.ignitingBlock = ignitingBlock;
	}

	public IgniteCause getCause(){
		return cause;
	}

	public Block getIgnitingBlock(){
		return ignitingBlock;
	}
}
