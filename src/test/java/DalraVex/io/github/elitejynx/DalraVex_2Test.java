/*
 * JUnit tests that push events through the DalraVex_2 plug-in and check what its listeners
 * changed: cancellation, the interact results, block data and types, potion effects and the
 * messages players got. JUnit builds a new instance for each test, so every test starts with a
 * freshly enabled plug-in, survival Steve, creative Alex and an empty block at 0,1,0.
 */
package DalraVex.io.github.elitejynx;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.Event.Result;
import org.bukkit.event.block.*;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.hanging.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.junit.Test;

public class DalraVex_2Test{

	DalraVex_2 Plugin = new DalraVex_2();
	Player Steve = new Player("Steve"), Alex = new Player("Alex");
	Block Stone = new World().getBlockAt(0, 1, 0);

	{
		// Field initializers have already run, so the plug-in exists here, and it is enabled
		// before any event is sent.
		Plugin.onEnable();
		Alex.gameMode = GameMode.CREATIVE;
	}

	<T extends Event> T call(T event){
		// callEvent declares a checked exception; wrapping it spares each test a throws clause,
		// and the same event is returned so its fields can be read afterwards.
		try{
			Plugin.getServer().getPluginManager().callEvent(event);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		return event;
	}

	boolean cancelled(Event event){
		return call(event).isCancelled();
	}

	/**
	 * True when the listeners cancelled a melee hit from damager on entity.
	 */
	boolean hit(Entity damager, Entity entity){
		return cancelled(new EntityDamageByEntityEvent(damager, entity, DamageCause.ENTITY_ATTACK));
	}

	PlayerInteractEvent click(Player player, ItemStack item, Block block){
		return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item, block));
	}

	@Test
	public void CreativeOpensIronDoors(){
		Block Bottom = Stone.getRelative(BlockFace.DOWN);
		Stone.setType(Material.IRON_DOOR_BLOCK);
		Bottom.setType(Material.IRON_DOOR_BLOCK);
		click(Alex, null, Stone);
		// Clicking the upper half is expected to move the lower half's data from 0 to 4, and
		// clicking the lower half to bring it back to 0.
		assertEquals(4, Bottom.getData());
		click(Alex, null, Bottom);
		assertEquals(0, Bottom.getData());
		assertEquals("[Door opened!, Door opened!]", Alex.messages.toString());
	}

	@Test
	public void SurvivalMayNotUseBlocks(){
		PlayerInteractEvent Use = click(Steve, null, Stone);
		assertEquals(Result.ALLOW, Use.useItemInHand);
		assertEquals(Result.DENY, Use.useInteractedBlock);
		assertEquals("[You tried to RIGHT_CLICK_BLOCK]", Steve.messages.toString());
		// Each item is given damage value 15; the ink sack with damage 0 below is expected to be
		// allowed, so the damage value decides.
		for(Material Item : new Material[]{Material.GOLD_RECORD, Material.EYE_OF_ENDER, Material.FIREBALL, Material.INK_SACK}){
			assertEquals(Result.DENY, click(Steve, new ItemStack(Item, 1, (short) 15), Stone).useItemInHand);
		}
		assertEquals(Result.ALLOW, click(Steve, new ItemStack(Material.INK_SACK, 1, (short) 0), Stone).useItemInHand);
		assertEquals(Result.DEFAULT, call(new PlayerInteractEvent(Steve, Action.LEFT_CLICK_AIR, null, null)).useInteractedBlock);
	}

	@Test
	public void FireDoesNotSpread(){
		Block Fire = Stone.getRelative(BlockFace.DOWN);
		Fire.setType(Material.FIREBALL);
		assertTrue(cancelled(new BlockBurnEvent(Stone)));
		// Spreading fire is stopped and the block it spread from becomes air; a flint-and-steel
		// ignition, with no igniting block, goes through.
		assertTrue(cancelled(new BlockIgniteEvent(Stone, IgniteCause.SPREAD, Fire)));
		assertEquals(Material.AIR, Fire.getType());
		assertFalse(cancelled(new BlockIgniteEvent(Stone, IgniteCause.FLINT_AND_STEEL, null)));
	}

	@Test
	public void RespawnClearsPotionEffects(){
		Steve.effects.add(new PotionEffect(PotionEffectType.POISON));
		call(new PlayerRespawnEvent(Steve));
		assertTrue(Steve.effects.isEmpty());
	}

	@Test
	public void OnlyCreativeChangesTheWorld(){
		Entity Boat = new Entity("Boat");
		for(Player Who : new Player[]{Steve, Alex}){
			for(Event Change : new Event[]{new BlockBreakEvent(Stone, Who), new BlockPlaceEvent(Stone, Who), new HangingPlaceEvent(Who, Stone), new PlayerBucketFillEvent(Who),
					new PlayerBucketEmptyEvent(Who), new HangingBreakByEntityEvent(Boat, Who), new VehicleDamageEvent(Boat, Who), new VehicleDestroyEvent(Boat, Who)}){
				// Expected cancellation is true for survival Steve and false for creative Alex on
				// all eight kinds of change.
				assertEquals(Who == Steve, cancelled(Change));
			}
		}
	}

	@Test
	public void AnimalsAreSpared(){
		Entity Cow = new Entity("Cow");
		Wolf Own = new Wolf(Steve), Wild = new Wolf(null);
		assertTrue(cancelled(new PlayerInteractEntityEvent(Steve, Cow)));
		assertFalse(cancelled(new PlayerInteractEntityEvent(Steve, Own)));
		assertFalse(cancelled(new PlayerInteractEntityEvent(Steve, Wild)));
		assertTrue(hit(Steve, Cow));
		// Index 1 means the test expects exactly one earlier message to Steve from the calls
		// above.
		assertEquals("You tried to attack Cow", Steve.messages.get(1));
		assertTrue(hit(new Projectile(Steve), Wild));
		assertFalse(hit(Steve, Own));
		assertFalse(hit(Steve, new Monster("Zombie")));
		assertFalse(hit(Steve, Alex));
		assertTrue(cancelled(new EntityDamageEvent(Cow, DamageCause.BLOCK_EXPLOSION)));
	}

	@Test
	public void NoRemoteTriggersOrGriefing(){
		for(Material Trigger : new Material[]{Material.TRIPWIRE, Material.WOOD_BUTTON, Material.WOOD_PLATE}){
			Stone.setType(Trigger);
			assertTrue(cancelled(new EntityInteractEvent(new Projectile(Steve), Stone)));
		}
		// Stone is still a wooden plate from the loop's last pass; a tamed wolf on it is cancelled
		// too.
		assertTrue(cancelled(new EntityInteractEvent(new Wolf(Steve), Stone)));
		assertTrue(cancelled(new EntityChangeBlockEvent(new Monster("Enderman"), Stone)));
		assertTrue(cancelled(new EntityExplodeEvent(new Monster("Creeper"))));
	}

	@Test
	public void WolvesMayBeHurtByTheirOwnersFoes(){
		Player Bob = new Player("Bob"), Carol = new Player("Carol");
		Wolf Rex = new Wolf(Bob);
		assertTrue(hit(Steve, Rex));
		// The result is ignored; the shot only records a fight between Steve and Bob, which lets
		// each hurt the other's wolf while Carol, outside it, still may not.
		hit(new Projectile(Steve), Bob);
		assertFalse(hit(Steve, Rex));
		assertFalse(hit(Bob, new Wolf(Steve)));
		assertTrue(hit(Carol, Rex));
	}

}
