/*
 * Lets a player use the item in the server overworld to keep the nearest active, non-lone-building
 * village loaded. The item first releases any village already recorded for that player in
 * PLAYERS_LOADING, then records the new village's name and forces it active with its chunks
 * loaded. It writes the compound back and uses up one item. LoadMyVillage reads the same entry on
 * login and logout.
 */
package ace.actually.lmv.items;

import ace.actually.lmv.LoadMyVillage;

import java.util.Optional;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

import org.millenaire.village.Village;
import org.millenaire.village.VillageChunkLoader;
import org.millenaire.village.VillageManager;
import org.millenaire.village.VillageSavedData;

public class KeepLoadingItem extends Item {
    public KeepLoadingItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {

        // Client calls and other dimensions fall through to the vanilla result with no changes.
        if(level instanceof ServerLevel sl && level.dimension() == Level.OVERWORLD)
        {
            VillageManager manager = VillageSavedData.get(sl).getVillageManager();
            Village v = manager.findNearestVillage(player.blockPosition(), 5000);
            // Inactive villages and lone buildings are ignored, and the item is not consumed for
            // them.
            if(v.isActive() && !v.isLoneBuilding())
            {
                CompoundTag tag = sl.getServer().getCommandStorage().get(LoadMyVillage.PLAYERS_LOADING);
                // Release the village this player was keeping loaded before
                if(tag.contains(player.getStringUUID())){
                    Optional<Village> villageOp = manager.getAllVillages().stream().filter(e->e.getVillageName().equals(tag.getString(player.getStringUUID()))).findFirst();
                    if(villageOp.isPresent())
                    {
                        // Using the item again on the same village releases it here. It is then
                        // forced again below, because the flag was just cleared.
                        Village villageOther = villageOp.get();
                        villageOther.setForceActive(false);
                        if(villageOther.isChunksForceLoaded()) {
                            Set<ChunkPos> chunks = villageOther.getLoadedChunks();
                            VillageChunkLoader.releaseVillageChunks(sl, villageOther.getCenter(), chunks);
                            villageOther.setLoadedChunks(Set.of());
                            villageOther.setChunksForceLoaded(false);
                        }


                        player.sendSystemMessage(Component.translatable("text.loadmyvillage.not_loading").append(" ").append(villageOther.getVillageName()).append("!"));
                    }

                }
                // This overwrites any earlier entry, so each player keeps at most one village
                // loaded.
                tag.putString(player.getStringUUID(), v.getVillageName());
                v.setForceActive(true);
                if(!v.isChunksForceLoaded()) {
                    Set<ChunkPos> chunks = v.computeVillageChunks();
                    VillageChunkLoader.forceVillageChunks(sl, v.getCenter(), chunks);
                    v.setLoadedChunks(chunks);
                    v.setChunksForceLoaded(true);
                }

                player.sendSystemMessage(Component.translatable("text.loadmyvillage.loading").append(" ").append(v.getVillageName()).append("!"));

                // The updated compound is written back under the same key so that the login and
                // logout handlers can read it.
                sl.getServer().getCommandStorage().set(LoadMyVillage.PLAYERS_LOADING, tag);
                // One item is consumed only after a village has been bound.
                player.getItemInHand(usedHand).shrink(1);
            }
        }

        return super.use(level, player, usedHand);
    }
}
