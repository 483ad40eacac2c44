/*
 * Tests the mod end to end by sending ExampleServer text commands and comparing what it prints.
 * Each test builds a new server, whose overworld then gets Oakvale, centred at (100, 100) with
 * radius 24, and players appear on first mention holding three loading items.
 */
package ace.actually.lmv;

import static org.junit.Assert.*;

import ace.actually.lmv.items.KeepLoadingItem;
import example.ExampleServer;
import org.junit.Test;

public class LoadMyVillageTest {
    private final ExampleServer host = new ExampleServer();

    { host.run("village Oakvale 100 100 24"); }

    /**
     * Only the last command's output is compared, but the earlier commands still change the state
     * of the same server.
     */
    private void check(String expected, String... commands) {
        String out = "";
        for (String command : commands) out = host.run(command);
        assertEquals(expected, out);
    }

    @Test
    public void loadRegistersTheItem() {
        assertTrue(LoadMyVillage.LOADING_ITEM.get() instanceof KeepLoadingItem);
    }

    @Test
    public void itemIsInToolsAndUtilitiesOnly() {
        assertEquals("minecraft:tools_and_utilities: [loadmyvillage:loading_item]\nminecraft:combat: []\n", host.tabs);
    }

    @Test
    public void useKeepsTheNearestVillageLoaded() {
        // Oakvale spans blocks 76 to 124, which is chunks 4 to 7 on each axis, so 4 × 4 = 16
        // chunks are forced, and one of the three items is used up.
        check("p: text.loadmyvillage.loading Oakvale!\np holds 2\nforced chunks: 16\n", "village Far 200 200 8", "use p 110 90");
    }

    @Test
    public void secondUseSwitchesVillages() {
        // Elmford, radius 8 around 1000, covers chunks 62 and 63 on each axis, so only its 4
        // chunks stay forced once Oakvale is released.
        check("p: text.loadmyvillage.not_loading Oakvale!\np: text.loadmyvillage.loading Elmford!\np holds 1\nforced chunks: 4\n",
                "village Elmford 1000 1000 8", "use p 110 90", "use p 990 1010");
    }

    @Test
    public void refusalsChangeNothing() {
        // A held count of 3 after all three refused uses shows that none of them took an item.
        check("p holds 3\nforced chunks: 0\n", "village Hut 0 0 8 lone", "village Ruin 1000 1000 8 inactive",
                "use p 0 0", "use p 1000 1000", "use p 110 90 nether");
        check("forced chunks: 0\n", "join p");
    }

    @Test
    public void logoutReleases() {
        check("forced chunks: 16\n", "use p 110 90", "leave other");
        check("forced chunks: 0\n", "leave p");
        check("forced chunks: 0\n", "join p", "use p 0 0 nether", "leave p");
    }

    @Test
    public void loginForcesAgain() {
        check("forced chunks: 0\n", "use p 110 90", "leave p", "join other");
        check("forced chunks: 16\n", "join p");
        check("forced chunks: 16\n", "leave p", "use p 0 0 nether", "join p");
    }
}
