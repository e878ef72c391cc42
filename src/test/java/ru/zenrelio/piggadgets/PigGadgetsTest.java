/*
 * Each test builds a fresh Host on a temporary data folder with four players, where Eve alone is
 * not an operator. Standard output is pointed at a buffer, so every line the stubs print is what
 * the test inspects. seen() drains that buffer, and tests call it to drop earlier output before
 * the step they check. use() chains the menu command, taking a menu slot into the hand, and a
 * right click. Delayed effects are checked by advancing the scheduler with server.tick, and
 * restore() gives back the real standard output after each test.
 */
package ru.zenrelio.piggadgets;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Boots the plug-in in the host as the server does, acts as players and checks what they see.
class PigGadgetsTest {
    /**
     * Steve stands at 0.5,64,0.5 with eyes 1.62 higher, looking down at 45 degrees, so his sight
     * drops below 64 after about 2.29 blocks, at z about 2.12: the block looked at is 0,63,2 and
     * the one above it is 0,64,2. The pattern takes any of the eight listed concrete colours.
     */
    private static final String CONCRETE = "block 0,64,2 set to (RED|BLUE|WHITE|BLACK|CYAN|BROWN|YELLOW|GRAY)_CONCRETE";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    @TempDir Path data;
    private Host host;
    private Player steve, alex;

    @BeforeEach
    void boot() throws Exception {
        // Autoflush makes each println land in the buffer at once, and UTF-8 keeps the Russian
        // text intact.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Players stand 4 blocks apart along x, so Steve is at x 0.5 and Alex at 4.5.
        host = new Host(data.toFile(), "Steve:en_us:op", "Alex:ru_ru:op", "Bob:de_de:op", "Eve:en_us");
        steve = host.player("Steve");
        alex = host.player("Alex");
    }

    @AfterEach
    void restore() { System.setOut(stdout); }

    private String seen() {
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    /**
     * The middle seen() drops the menu and pick-up lines, so the result holds only what the right
     * click printed.
     */
    private String use(Player player, int menuSlot) {
        host.command(player, "/gadgets");
        host.take(player, menuSlot);
        seen();
        host.use(player);
        return seen();
    }

    @Test
    void loadWritesDataFiles() {
        for (String file : new String[]{"config.yml", "lang/en.yml", "lang/ru.yml"}) assertTrue(data.resolve(file).toFile().isFile(), file);
        assertTrue(seen().contains("PigGadgets enabled"));
    }

    @Test
    void giveCommandGivesTheNamedGadgetItem() {
        host.command(steve, "/piggadget");
        assertEquals(Material.NETHER_STAR, steve.getItemInHand().getType());
        assertEquals("Gadgets", steve.getItemInHand().getItemMeta().getDisplayName());
    }

    @Test
    void noPermissionOrConsoleGetsNothing() {
        // Drains the boot output, so the empty check below covers these four commands alone, with
        // not even an unknown-command line.
        seen();
        host.command(Host.CONSOLE, "/piggadget");
        host.command(Host.CONSOLE, "/gadgets");
        host.command(host.player("Eve"), "/piggadget");
        host.command(host.player("Eve"), "/gadgets");
        assertEquals("", seen());
        assertEquals(Material.AIR, host.player("Eve").getItemInHand().getType());
    }

    @Test
    void gadgetsCommandOpensMenuOfTenGreenGadgets() {
        host.command(steve, "/gadgets");
        assertTrue(seen().contains("Steve opens \"Gadgets menu\" (18 slots)"));
        for (int slot = 0; slot < 10; slot++) assertTrue(steve.getOpenInventory().getItem(slot).getItemMeta().getDisplayName().startsWith("§a"));
        assertEquals("§aEnder pearl", steve.getOpenInventory().getItem(1).getItemMeta().getDisplayName());
        assertNull(steve.getOpenInventory().getItem(10));
    }

    @Test
    void gadgetItemOpensMenuAndCancelsClick() {
        host.command(steve, "/piggadget");
        host.use(steve);
        assertTrue(seen().matches("(?s).*Steve opens \"Gadgets menu\".*Steve's click is cancelled.*"));
    }

    @Test
    void plainItemsDoNothing() {
        steve.getInventory().addItem(new ItemStack(Material.NETHER_STAR));
        steve.getInventory().addItem(new ItemStack(Material.IRON_AXE));
        seen();
        host.use(steve);
        steve.getInventory().setHeldItemSlot(1);
        host.use(steve);
        assertEquals("", seen());
    }

    @Test
    void enderPearlCarriesThePlayer() { assertTrue(use(steve, 1).contains("Steve rides ENDER_PEARL")); }

    @Test
    void fireworkSpawnsNextTickWithOneRandomEffectAndIsUsedUp() {
        // The click is cancelled, so the host spawns nothing itself, and the rocket appears only
        // when the next tick runs the scheduled task.
        assertEquals("Steve's click is cancelled\n", use(steve, 0));
        host.server.tick(1);
        String seen = seen();
        assertTrue(seen.matches("(?s).*FIREWORK_ROCKET effects \\[(BALL|BALL_LARGE|STAR|BURST|CREEPER) \\[#\\p{XDigit}{6}]].*"), seen);
        assertEquals(Material.AIR, steve.getItemInHand().getType());
    }

    @Test
    void colourStickPaintsAboveTargetForFiftyTicksUnlessTaken() {
        String seen = use(steve, 3);
        assertTrue(seen.matches("(?s)" + CONCRETE + "\\s+Steve reads: The block is painted\\.\\s*"), seen);
        // Forty-nine ticks leave the paint in place, and the fiftieth restores air.
        host.server.tick(49);
        assertNotEquals(Material.AIR, host.world.getType(0, 64, 2));
        host.server.tick(1);
        assertEquals(Material.AIR, host.world.getType(0, 64, 2));
        // With 4,64,2 now stone, Alex's sight enters z 2 at a height of about 64.12, so the block
        // looked at is 4,64,2 and the one above it, 4,65,2, is stone as well; the refusal arrives
        // in Russian for the ru_ru locale.
        host.world.setType(4, 64, 2, Material.STONE);
        host.world.setType(4, 65, 2, Material.STONE);
        assertEquals("Alex reads: Этот блок нельзя покрасить.\n", use(alex, 3));
    }

    @Test
    void snowballThrowsUpOnlyPlayersWithinThreeBlocks() {
        String seen = use(steve, 2);
        // The snowball lands at 0.5,64,2.5, which is 2 blocks from Steve and about 4.47 from Alex.
        assertTrue(seen.contains("Steve velocity (0.00, 5.00, 0.00)"));
        assertFalse(seen.contains("Alex velocity"));
    }

    @Test
    void thorsAxeStrikesTheBlockLookedAt() { assertTrue(use(steve, 4).contains("lightning at 0.0,63.0,2.0")); }

    @Test
    void fatCowSpawnsNamedCowAndCancelsClick() {
        assertTrue(use(steve, 5).matches("(?s)spawned COW.*COW named \"Fat cow\"\\s+COW name visible: true\\s+Steve's click is cancelled\\s*"));
    }

    @Test
    void saddleSeatsThePlayerOnAnother() {
        use(steve, 6);
        host.click(steve, alex);
        assertEquals("Steve rides Alex\nSteve reads: You sit on the player's head.\n", seen());
    }

    @Test
    void fishingRodGivesPigSpawnEgg() { assertTrue(use(steve, 7).contains("Steve gets 1 PIG_SPAWN_EGG")); }

    @Test
    void boostThrowsAlongLookDirection() { assertTrue(use(steve, 8).contains("Steve velocity (0.00, 1.00, 1.41)")); }

    @Test
    void colourGunRecoloursBlockAndNeighboursThenRestoresAll() {
        use(steve, 9);
        assertEquals(Material.RED_CONCRETE, host.world.getType(0, 63, 2));
        assertEquals(Material.ORANGE_CONCRETE, host.world.getType(0, 62, 2));
        assertEquals(Material.AIR, host.world.getType(0, 64, 2));
        // After 40 ticks the whole 3 by 3 by 3 cube around 0,63,2 must match the flat world again:
        // stone below 64, air from there up.
        host.server.tick(40);
        for (int x = -1; x <= 1; x++) for (int y = 62; y <= 64; y++) for (int z = 1; z <= 3; z++)
            assertEquals(y < World.GROUND ? Material.STONE : Material.AIR, host.world.getType(x, y, z));
    }

    @Test
    void languagesFollowTheLocaleElseEnglish() {
        host.command(alex, "/gadgets");
        assertTrue(seen().contains("Alex opens \"Меню гаджетов\" (18 slots) | 0: 1 FIREWORK_ROCKET \"§aСлучайный фейерверк\""));
        // Bob's de_de locale gets the English text.
        assertTrue(use(host.player("Bob"), 3).contains("Bob reads: The block is painted."));
    }
}
