// The server's part: loads the plug-in that plugin.yml names and hands it players' actions.
import java.util.Scanner;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Example{
	public static void main(String[] args) throws Exception{
		// The system class loader reads plugin.yml from the classpath root, and the Scanner reads
		// that stream as text.
		Scanner PluginYml = new Scanner(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		// Horizon 0 searches the whole input for the first "main:" key and captures the non-space
		// token after it; if there is none, match() below throws IllegalStateException.
		PluginYml.findWithinHorizon("main: *(\\S+)", 0);
		// The captured name must be a JavaPlugin class with an accessible no-argument constructor.
		JavaPlugin Plugin = (JavaPlugin) Class.forName(PluginYml.match().group(1)).getDeclaredConstructor().newInstance();
		// Runs before any event is sent, so whatever it sets up on enable is in place for the
		// calls below.
		Plugin.onEnable();
		PluginManager Manager = Plugin.getServer().getPluginManager();
		Player Steve = new Player("Steve"), Alex = new Player("Alex");
		Alex.gameMode = GameMode.CREATIVE;
		Block Door = new World().getBlockAt(0, 1, 0);
		Door.setType(Material.IRON_DOOR_BLOCK);
		Manager.callEvent(new BlockBreakEvent(Door, Steve));
		Manager.callEvent(new PlayerInteractEvent(Steve, Action.RIGHT_CLICK_BLOCK, null, Door));
		Manager.callEvent(new PlayerInteractEvent(Alex, Action.RIGHT_CLICK_BLOCK, null, Door));
		Plugin.onDisable();
		System.out.println("Steve was told: " + Steve.messages + "\nAlex was told: " + Alex.messages);
	}
}
