// Stand-in for the Paper server: loads the plug-in the way the server does, and lets players act on it from standard input.
package host;

import io.papermc.paper.command.brigadier.*;
import io.papermc.paper.plugin.bootstrap.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
    public static final CommandSender CONSOLE = permission -> true;
    public final Server server = new Server();
    public final World world = new World();
    private final Commands commands = new Commands();
    private final JavaPlugin plugin;

    // players: NAME:LOCALE or NAME:LOCALE:op, 4 blocks apart along x, looking ahead (+z) and 45 degrees down.
    public Host(File dataFolder, String... players) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Host.class.getClassLoader().getResourceAsStream("paper-plugin.yml"));
        BootstrapContext context = new BootstrapContext();
        ((PluginBootstrap) create(description.get("bootstrapper"))).bootstrap(context);
        context.getLifecycleManager().fireCommands(commands);
        for (int i = 0; i < players.length; i++) {
            String[] words = players[i].split(":");
            Location at = new Location(world, 4 * i + 0.5, World.GROUND, 0.5, 0, 45);
            world.getPlayers().add(new Player(words[0], words[1], words.length > 2 && words[2].equals("op"), at));
        }
        plugin = (JavaPlugin) create(description.get("main"));
        plugin.init(server, dataFolder);
        plugin.onEnable();
        System.out.println(description.get("name") + " enabled");
    }

    private static Object create(Object className) throws ReflectiveOperationException {
        return Class.forName((String) className).getDeclaredConstructor().newInstance();
    }

    public Player player(String name) {
        return world.getPlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElseThrow();
    }

    // line: /LABEL ARGS...
    public void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        BasicCommand command = commands.get(words[0]);
        if (command == null) System.out.println("Unknown command " + line);
        else command.execute(new CommandSourceStack(sender), Arrays.copyOfRange(words, 1, words.length));
    }

    // Takes the item in that slot of the open inventory into the player's own, and holds it.
    public void take(Player player, int slot) {
        // Unlike a click in the game, the stack is not taken out of the menu, so the same object
        // then sits in both inventories.
        player.getInventory().setHeldItemSlot(player.getInventory().addItem(player.getOpenInventory().getItem(slot)));
    }

    public void use(Player player) {
        ItemStack held = player.getItemInHand();
        boolean air = player.getTargetBlock(null, 5).getType() == Material.AIR;
        PlayerInteractEvent event = new PlayerInteractEvent(player, air ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK,
                held.getType() == Material.AIR ? null : held);
        server.callEvent(event);
        if (event.isCancelled()) System.out.println(player + "'s click is cancelled");
        else if (held.getType() == Material.ENDER_PEARL) launch(player, held, EntityType.ENDER_PEARL);
        else if (held.getType() == Material.SNOWBALL) launch(player, held, EntityType.SNOWBALL);
        else if (held.getType() == Material.FIREWORK_ROCKET && !air) {
            // The rocket spawns at the player's feet, where the game places it at the clicked
            // block.
            world.spawnEntity(player.getLocation(), EntityType.FIREWORK_ROCKET);
            useOne(player, held);
        }
    }

    private void useOne(Player player, ItemStack held) {
        if (held.getAmount() > 1) held.setAmount(held.getAmount() - 1);
        else player.getInventory().removeItem(held);
    }

    // As the game throws: launched from the hand, then one is used up, then it lands on the block looked at.
    private void launch(Player player, ItemStack held, EntityType type) {
        Projectile projectile = (Projectile) world.spawnEntity(player.getLocation(), type);
        projectile.setShooter(player);
        server.callEvent(new ProjectileLaunchEvent(projectile));
        useOne(player, held);
        Block target = player.getTargetBlock(null, 100);
        // The projectile lands within this call, on top of the block looked at up to 100 blocks
        // away, where the game flies it over later ticks and may hit an entity first.
        projectile.teleport(new Location(world, target.getX() + 0.5, target.getY() + 1, target.getZ() + 0.5));
        server.callEvent(new ProjectileHitEvent(projectile));
    }

    public void click(Player player, Player other) { server.callEvent(new PlayerInteractEntityEvent(player, other)); }

    // One line of input: wait TICKS | console /COMMAND | NAME /COMMAND | NAME take SLOT | NAME hold SLOT | NAME use | NAME click OTHER
    public void act(String line) {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        try {
            if (words[0].equals("wait")) server.tick(Integer.parseInt(words[1]));
            else if (words[0].equals("console")) command(CONSOLE, rest);
            else if (rest.startsWith("/")) command(player(words[0]), rest);
            else if (words[1].equals("take")) take(player(words[0]), Integer.parseInt(words[2]));
            else if (words[1].equals("hold")) player(words[0]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
            else if (words[1].equals("use")) use(player(words[0]));
            else if (words[1].equals("click")) click(player(words[0]), player(words[2]));
            else throw new IllegalArgumentException("unknown action");
        } catch (RuntimeException e) {
            System.out.println("Cannot do \"" + line + "\": " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Host host = new Host(new File("plugins/PigGadgets"), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) host.act(line);
        host.plugin.onDisable();
    }
}
