/*
 * Registers the mod's item and keeps a player's chosen village loaded only while that player is
 * online. The item writes a player-UUID to village-name entry into the shared PLAYERS_LOADING
 * command-storage compound. On login, the handler finds the first village with that name in the
 * overworld's village data, marks it force-active and forces its computed chunks. On logout, the
 * handler clears force-active and releases the chunks it recorded. The item is also added to the
 * tools creative tab.
 */
package ace.actually.lmv;

import ace.actually.lmv.items.KeepLoadingItem;

import java.util.Optional;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.millenaire.village.Village;
import org.millenaire.village.VillageChunkLoader;
import org.millenaire.village.VillageManager;
import org.millenaire.village.VillageSavedData;

@Mod(LoadMyVillage.MODID)
public class LoadMyVillage {

    public static final String MODID = "loadmyvillage";

    /**
     * This deferred register only creates LOADING_ITEM once it is attached to the mod bus in the
     * constructor.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);


    /**
     * registerItem supplies the item Properties to the KeepLoadingItem constructor.
     */
    public static final DeferredItem<Item> LOADING_ITEM = ITEMS.registerItem("loading_item",KeepLoadingItem::new);

    // Command storage entry mapping player UUIDs to the name of the village they keep loaded
    public static final ResourceLocation PLAYERS_LOADING = ResourceLocation.parse("lmv:players_loading");

    public LoadMyVillage(IEventBus modEventBus, ModContainer modContainer)
    {
        ITEMS.register(modEventBus);
        // Registering this instance on the game bus is what delivers login and logout events to
        // the private @SubscribeEvent methods below.
        NeoForge.EVENT_BUS.register(this);

        // The creative-tab event fires on the mod bus, not the game bus, so it is added there as a
        // listener.
        modEventBus.addListener(this::addCreative);
    }

    @SubscribeEvent
    private void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event)
    {
        // Only the server side proceeds, and the level is swapped for the overworld because the
        // item records villages only from overworld data. A player logging out in another
        // dimension therefore still finds their village.
        if(event.getEntity().level() instanceof ServerLevel sl)
        {
            sl = sl.getServer().overworld();
            CompoundTag tag = event.getEntity().getServer().getCommandStorage().get(PLAYERS_LOADING);

            // Players with no entry, such as those who never used the item, are skipped.
            if(tag.contains(event.getEntity().getStringUUID()))
            {
                VillageManager manager = VillageSavedData.get(sl).getVillageManager();
                // Villages are matched by name and the first match wins. If no village has that
                // name any more, nothing changes and the stored entry stays.
                Optional<Village> villageOp = manager.getAllVillages().stream().filter(e->e.getVillageName().equals(tag.getString(event.getEntity().getStringUUID()))).findFirst();

                if(villageOp.isPresent()) {
                    Village village = villageOp.get();
                    village.setForceActive(false);
                    // Chunks are released only if they are flagged as forced. Emptying the
                    // recorded set and clearing the flag lets the next login force them again.
                    if(village.isChunksForceLoaded()) {
                        Set<ChunkPos> chunks = village.getLoadedChunks();
                        VillageChunkLoader.releaseVillageChunks(sl, village.getCenter(), chunks);
                        village.setLoadedChunks(Set.of());
                        village.setChunksForceLoaded(false);
                    }
                }
            }
        }
    }
    @SubscribeEvent
    private void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event)
    {
        if(event.getEntity().level() instanceof ServerLevel sl)
        {
            sl = sl.getServer().overworld();

            CompoundTag tag = event.getEntity().getServer().getCommandStorage().get(PLAYERS_LOADING);

            if(tag.contains(event.getEntity().getStringUUID()))
            {
                VillageManager manager = VillageSavedData.get(sl).getVillageManager();
                Optional<Village> villageOp = manager.getAllVillages().stream().filter(e->e.getVillageName().equals(tag.getString(event.getEntity().getStringUUID()))).findFirst();

                if(villageOp.isPresent()) {
                    Village village = villageOp.get();
                    village.setForceActive(true);
                    // The guard stops chunks from being forced a second time if the village is
                    // already flagged as force-loaded.
                    if(!village.isChunksForceLoaded()) {
                        Set<ChunkPos> chunks = village.computeVillageChunks();
                        VillageChunkLoader.forceVillageChunks(sl, village.getCenter(), chunks);
                        // The computed set is stored so that logout releases exactly these chunks.
                        village.setLoadedChunks(chunks);
                        village.setChunksForceLoaded(true);
                    }
                }
            }
        }
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {

            event.accept(LOADING_ITEM);
        }
    }
}
