// Stand-in for the NeoForge server, run as the README shows.
package example;

import static java.lang.Integer.parseInt;

import ace.actually.lmv.LoadMyVillage;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.millenaire.village.*;

public class ExampleServer {
    private final ServerLevel overworld = new MinecraftServer().overworld();
    private final ServerLevel nether = new ServerLevel(overworld.getServer(), "minecraft:the_nether");
    private final Map<String, Player> players = new HashMap<>();
    public String tabs = "";

    public ExampleServer() {
        var modBus = BusBuilder.builder().build();
        new LoadMyVillage(modBus, new ModContainer());
        // Posts one RegisterEvent in total, where NeoForge posts one for each registry.
        modBus.post(new RegisterEvent());
        for (var tab : List.of(CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.COMBAT))
            tabs += tab + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries + "\n";
    }

    // Runs one command and gives back what it prints
    public String run(String command) {
        String[] a = command.split(" ");
        Player player = a[0].equals("village") ? null
                : players.computeIfAbsent(a[1], name -> new Player(name, overworld, new ItemStack(LoadMyVillage.LOADING_ITEM.get(), 3)));
        String out = "";
        switch (a[0]) {
            case "village" -> VillageSavedData.get(overworld).getVillageManager().getAllVillages().add(new Village(a[1],
                    new BlockPos(parseInt(a[2]), 64, parseInt(a[3])), parseInt(a[4]), !command.endsWith(" inactive"), command.endsWith(" lone")));
            case "join" -> NeoForge.EVENT_BUS.post(new PlayerLoggedInEvent(player));
            case "leave" -> NeoForge.EVENT_BUS.post(new PlayerLoggedOutEvent(player));
            case "use" -> {
                player.level = command.endsWith(" nether") ? nether : overworld;
                player.position = new BlockPos(parseInt(a[2]), 64, parseInt(a[3]));
                // Calls the item's use directly and drops the returned stack, where Minecraft's
                // server goes through the stack and puts the result back in the hand.
                player.mainHand.item.use(player.level(), player, InteractionHand.MAIN_HAND);
                out = player.messages + a[1] + " holds " + player.mainHand.count + "\n";
                player.messages = "";
            }
        }
        return out + "forced chunks: " + overworld.forcedChunks.size() + "\n";
    }

    public static void main(String[] args) {
        var host = new ExampleServer();
        System.out.print(host.tabs);
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> System.out.print(host.run(line)));
    }
}
