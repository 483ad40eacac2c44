// Stand-in for the village mod.
package org.millenaire.village;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class VillageChunkLoader {
    public static void forceVillageChunks(ServerLevel level, BlockPos center, Set<ChunkPos> chunks) { chunks.forEach(c -> level.setChunkForced(c.x(), c.z(), true)); }
    public static void releaseVillageChunks(ServerLevel level, BlockPos center, Set<ChunkPos> chunks) { chunks.forEach(c -> level.setChunkForced(c.x(), c.z(), false)); }
}
