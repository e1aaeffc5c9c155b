/*
 * Bukkit plugin that locks a world down against players who are not in creative mode, and against
 * some mob and fire effects. On enable it registers itself and a PVPHandler as event listeners.
 * Each handler cancels its event unless the acting player is in creative mode or a narrow
 * exception applies. Most denials also resync the player's inventory and send a "You tried to..."
 * message. Damage handling reads the shared PVP field to let players hurt each other's wolves
 * while they are in PVP together.
 */
package DalraVex.io.github.elitejynx;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Wolf;
import org.bukkit.event.Event.Result;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.vehicle.VehicleDamageEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class DalraVex_2 extends JavaPlugin implements Listener{
	
	/**
	 * Stays null until onEnable assigns it, and DamageEntity reads it only when a non-creative
	 * player hits a player-owned wolf.
	 */
	PVPHandler PVP;
	
    @Override
    public void onEnable(){
    	// Both listeners are registered against this plugin, so Bukkit unregisters them together
    	// when the plugin is disabled.
    	getServer().getPluginManager().registerEvents(this, this);
    	PVP = new PVPHandler(this);
    	getServer().getPluginManager().registerEvents(PVP, this);
    }
 
    @Override
    public void onDisable(){
        
    }
    
    /**
     * Creative players only get the iron door toggle and are otherwise left alone. Everyone else
     * is stopped from using any block they click, and only some held items still work.
     */
    @EventHandler
    public void InteractPlayer(PlayerInteractEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		// Fires on a right-click on an iron door block when the player's hand is empty or they
    		// are not sneaking, so a sneaking player holding an item gets no toggle.
    		if(event.getAction() == Action.RIGHT_CLICK_BLOCK && (event.getPlayer().getItemInHand().getType() == Material.AIR || !event.getPlayer().isSneaking()) && event.getClickedBlock() != null && event.getClickedBlock().getType() == Material.IRON_DOOR_BLOCK){
    			// An iron door block directly below means the clicked block is the upper one, so
    			// the data is changed on the lower block.
    			if(event.getClickedBlock().getRelative(BlockFace.DOWN).getType() == Material.IRON_DOOR_BLOCK){
    				// Data 0 to 3 gains 4 and anything higher loses 4, which flips between paired
    				// values: 1 becomes 5 and 5 becomes 1.
    				if(event.getClickedBlock().getRelative(BlockFace.DOWN).getData() <= 0x3){
    					event.getClickedBlock().getRelative(BlockFace.DOWN).setData((byte) (event.getClickedBlock().getRelative(BlockFace.DOWN).getData() + 0x4));
    				}else{
    					event.getClickedBlock().getRelative(BlockFace.DOWN).setData((byte) (event.getClickedBlock().getRelative(BlockFace.DOWN).getData() - 0x4));
    				}
    				event.getClickedBlock().getWorld().playEffect(event.getClickedBlock().getLocation(), Effect.DOOR_TOGGLE, 0);
    			}else{
    				if(event.getClickedBlock().getData() <= 0x3){
    					event.getClickedBlock().setData((byte) (event.getClickedBlock().getData() + 0x4));
    				}else{
    					event.getClickedBlock().setData((byte) (event.getClickedBlock().getData() - 0x4));
    				}
    				event.getClickedBlock().getWorld().playEffect(event.getClickedBlock().getLocation(), Effect.DOOR_TOGGLE, 0);
    			}
        		event.getPlayer().sendMessage("Door opened!");
        	}
    		
    		// Every creative player returns here whether or not a door was toggled, so none of the
    		// denials below apply to them.
    		return;
    	}
    	
    	// Clicks into air have no block to protect, so they pass through untouched.
    	if(event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_AIR){
    		return;
    	}
    	
    	// Item use is set to ALLOW first so that only the checks below can turn it back to DENY;
    	// reordering them would let this line undo a denial.
    	event.setUseItemInHand(Result.ALLOW);
    	
    	if(event.hasBlock()){
    		if(event.getItem() != null){
    			if(event.getItem().getType().isRecord()){
    				event.setUseItemInHand(Result.DENY);
    			}
    			if(event.getItem().getType() == Material.EYE_OF_ENDER){
    				event.setUseItemInHand(Result.DENY);
    			}
    			if(event.getItem().getType() == Material.FIREBALL){
    				event.setUseItemInHand(Result.DENY);
    			}
	    		// isSimilar compares type, data and meta, so only an ink sack with data value 15
	    		// is caught, whatever the stack size.
	    		if(event.getItem().isSimilar(new ItemStack(Material.INK_SACK, 1, (short)15))){
	    			event.setUseItemInHand(Result.DENY);
	    		}
    		}
    	}
    	
    	// The clicked block is always denied for non-creative players, even when the held item was
    	// allowed.
    	event.setUseInteractedBlock(Result.DENY);
    	event.getPlayer().sendMessage("You tried to " + event.getAction());
    }
    
    @EventHandler
    public void BlockBurn(BlockBurnEvent event){
    	if(event.getBlock() == null){
    		return;
    	}
    	
    	// Every burn event on a non-null block is cancelled, so fire never consumes blocks.
    	event.setCancelled(true);
    }
    
    @EventHandler
    public void BlockIgnite(BlockIgniteEvent event){
    	if(event.getBlock() == null){
    		return;
    	}
    	
    	// Only spreading fire is stopped. The igniting block is also set to air, removing the fire
    	// that tried to spread; other causes such as flint and steel still ignite.
    	if(event.getCause() == IgniteCause.SPREAD){
    		event.setCancelled(true);
    		event.getIgnitingBlock().setType(Material.AIR);
    	}
    }
    
    @EventHandler
    public void PlayerRespawn(PlayerRespawnEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	// Clears every active potion effect, so a respawned player starts without effects carried
    	// over.
    	for(PotionEffect effect : event.getPlayer().getActivePotionEffects()){
    		event.getPlayer().removePotionEffect(effect.getType());
    	}
    }
    
    @EventHandler
    public void HangingPlace(HangingPlaceEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    	// Resyncs the client's inventory after the cancelled placement.
    	event.getPlayer().updateInventory();
    	event.getPlayer().sendMessage("You tried to place " + event.getBlock().toString());
    }
    
    @EventHandler
    public void BlockBreak(BlockBreakEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    	event.getPlayer().updateInventory();
    	event.getPlayer().sendMessage("You tried to break " + event.getBlock().toString());
    }
    
    @EventHandler
    public void BlockPlace(BlockPlaceEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    	event.getPlayer().updateInventory();
    	event.getPlayer().sendMessage("You tried to place " + event.getBlock().toString());
    }
    
    @EventHandler
    public void InteractEntity(PlayerInteractEntityEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	// Tameable creatures with no owner, or owned by this player, may still be interacted with,
    	// which keeps taming possible; any other entity is blocked.
    	if(event.getRightClicked() instanceof Tameable && (((Tameable) event.getRightClicked()).getOwner() == null || ((Tameable) event.getRightClicked()).getOwner() == event.getPlayer())){
    		return;
    	}
    	
    	event.setCancelled(true);
    	event.getPlayer().sendMessage("You tried to " + event.getRightClicked());
    }
    
    @EventHandler
    public void DamageVehicle(VehicleDamageEvent event){
    	if(event.getVehicle() == null){
    		return;
    	}
    	
    	// Only a creative player attacker may damage a vehicle, so damage from non-players or from
    	// no attacker is always cancelled.
    	if(event.getAttacker() instanceof Player && ((Player) event.getAttacker()).getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    }
    
    @EventHandler
    public void BreakVehicle(VehicleDestroyEvent event){
    	if(event.getVehicle() == null){
    		return;
    	}
    	
    	// Same rule as DamageVehicle, applied to full destruction.
    	if(event.getAttacker() instanceof Player && ((Player) event.getAttacker()).getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    }
    
    @EventHandler
    public void PlayerBucketFill(PlayerBucketFillEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    	event.getPlayer().updateInventory();
    }
    
    @EventHandler
    public void PlayerBucketEmpty(PlayerBucketEmptyEvent event){
    	if(event.getPlayer() == null){
    		return;
    	}
    	
    	if(event.getPlayer().getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    	event.getPlayer().updateInventory();
    }
    
    @EventHandler
    public void BreakHanging(HangingBreakByEntityEvent event){
    	if(event.getEntity() == null){
    		return;
    	}
    	
    	// A hanging entity survives unless its remover is a creative player, so removal by mobs or
    	// non-players is always cancelled.
    	if(event.getRemover() instanceof Player && ((Player) event.getRemover()).getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	event.setCancelled(true);
    }
    
    /**
     * Protects non-monster entities from explosions and from attacks by non-creative players,
     * while leaving player-versus-player damage alone.
     */
    @EventHandler
    public void DamageEntity(EntityDamageEvent event){
    	if(event.getEntity() == null){
    		return;
    	}
    	
    	// Monsters are skipped before any check, so they still take explosion and player damage.
    	if(event.getEntity() instanceof Monster){
    		return;
    	}
    	
    	// The explosion cancel does not return, and no later branch clears it.
    	if(event.getCause() == DamageCause.ENTITY_EXPLOSION || event.getCause() == DamageCause.BLOCK_EXPLOSION){
    		event.setCancelled(true);
    	}
    	
    	if(!(event instanceof EntityDamageByEntityEvent)){
    		return;
    	}
    	
    	EntityDamageByEntityEvent SubEvent = (EntityDamageByEntityEvent) event;
    	
    	if(SubEvent.getDamager() == null){
    		return;
    	}
    	
    	Player Attacker = null;
    	
    	if(SubEvent.getDamager() instanceof Player){
    		Attacker = (Player) SubEvent.getDamager();
    	}
    	
    	// A projectile whose shooter is a player is attributed to that player, overriding the
    	// direct damager. An arrow shot by a survival player therefore counts as that player's
    	// attack.
    	if(SubEvent.getDamager() instanceof Projectile && ((Projectile) SubEvent.getDamager()).getShooter() != null && ((Projectile) SubEvent.getDamager()).getShooter() instanceof Player){
    		Attacker = (Player) ((Projectile) SubEvent.getDamager()).getShooter();
    	}
    	
    	if(Attacker == null){
    		return;
    	}
    	
    	if(Attacker.getGameMode() == GameMode.CREATIVE){
    		return;
    	}
    	
    	if(event.getEntity() instanceof Tameable){
    		// Owners may always hurt their own tamed animals.
    		if(((Tameable) event.getEntity()).getOwner() == Attacker){
    			return;
    		}
    		
    		// A wolf owned by another player may be hurt only if PVP reports the attacker and that
    		// owner as in PVP together. For example, if A and B are in PVP, A can hit B's wolf.
    		if(event.getEntity() instanceof Wolf && ((Wolf) event.getEntity()).getOwner() instanceof Player && PVP.isPlayerInPVPWith(Attacker, (Player) ((Wolf) event.getEntity()).getOwner())){
    			return;
    		}
    	}
    	
    	// Players are skipped here, so PVP damage between players is left to other listeners.
    	if(event.getEntity() instanceof Player){
    		return;
    	}
    	
    	event.setCancelled(true);
    	
    	Attacker.sendMessage("You tried to attack " + event.getEntity());
    	// The inventory update follows the cancel and the message.
    	Attacker.updateInventory();
    }
    
    @EventHandler
    public void EntityInteract(EntityInteractEvent event){
    	if(event.getEntity() == null || event.getBlock() == null){
    		return;
    	}
    	
    	// Player-shot projectiles cannot trip tripwire, wooden buttons or wooden pressure plates.
    	// The message is sent for any block such a projectile interacts with, even when the event
    	// is not cancelled.
    	if(event.getEntity() instanceof Projectile && ((Projectile) event.getEntity()).getShooter() instanceof Player){
    		if(event.getBlock().getType() == Material.TRIPWIRE || event.getBlock().getType() == Material.WOOD_BUTTON || event.getBlock().getType() == Material.WOOD_PLATE){
    			event.setCancelled(true);
    		}
    		
    		((Player) ((Projectile) event.getEntity()).getShooter()).sendMessage("You tried to shoot " + event.getBlock().getType());
    	}
    	
    	// Tamed animals are barred from every block interaction, whatever block it is.
    	if(event.getEntity() instanceof Tameable && ((Tameable) event.getEntity()).isTamed()){
    		event.setCancelled(true);
    	}
    }
    
    @EventHandler
    public void EntityChangeBlock(EntityChangeBlockEvent event){
    	if(event.getEntity() == null){
    		return;
    	}
    	
    	// Any entity-driven block change with a non-null entity is cancelled.
    	event.setCancelled(true);
    }
    
    @EventHandler
    public void EntityExplode(EntityExplodeEvent event){
    	if(event.getEntity() == null){
    		return;
    	}
    	
    	// Cancelling stops every entity explosion, including its block damage; the entity damage
    	// it causes is also cancelled separately in DamageEntity.
    	event.setCancelled(true);
    }
    
}
