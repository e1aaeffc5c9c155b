/*
 * Remembers which pairs of players have damaged each other, directly or through a projectile one
 * of them shot, so isPlayerInPVPWith can tell whether two players are fighting.
 */
package DalraVex.io.github.elitejynx;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PVPHandler implements Listener{
	
	/**
	 * Ordered two-element lists; since lists compare by their elements, hitting the same player
	 * again adds no new entry.
	 */
	Set<List<Entity>> Fights = new HashSet<>();
	
	public PVPHandler(DalraVex_2 plugin){
	}
	
	@EventHandler
	public void DamagePlayer(EntityDamageByEntityEvent event){
		// A projectile counts as its shooter, and a null shooter fails the Player check below.
		Entity Attacker = event.getDamager() instanceof Projectile ? ((Projectile) event.getDamager()).getShooter() : event.getDamager();
		
		if(Attacker instanceof Player && event.getEntity() instanceof Player){
			Fights.add(Arrays.asList(Attacker, event.getEntity()));
			// The reverse order is stored too, so a lookup succeeds whichever player is passed
			// first.
			Fights.add(Arrays.asList(event.getEntity(), Attacker));
		}
	}
	
	public boolean isPlayerInPVPWith(Player player, Player other){
		return Fights.contains(Arrays.asList(player, other));
	}
	
}
