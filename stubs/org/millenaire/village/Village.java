// Stand-in for the village mod.
package org.millenaire.village;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

public class Village {
    final String name;
    final BlockPos center;
    final int radius;
    final boolean active, loneBuilding;
    boolean forceActive, chunksForceLoaded;
    Set<ChunkPos> loadedChunks;

    public Village(String name, BlockPos center, int radius, boolean active, boolean loneBuilding) {
        this.name = name; this.center = center; this.radius = radius; this.active = active; this.loneBuilding = loneBuilding;
    }

    public String getVillageName() { return name; }
    public BlockPos getCenter() { return center; }
    public boolean isActive() { return active || forceActive; }
    public boolean isLoneBuilding() { return loneBuilding; }
    public void setForceActive(boolean forceActive) { this.forceActive = forceActive; }
    public boolean isChunksForceLoaded() { return chunksForceLoaded; }
    public void setChunksForceLoaded(boolean chunksForceLoaded) { this.chunksForceLoaded = chunksForceLoaded; }
    public void setLoadedChunks(Set<ChunkPos> loadedChunks) { this.loadedChunks = loadedChunks; }
    public Set<ChunkPos> getLoadedChunks() { return loadedChunks; }

    // The chunks under the square of the radius around the centre
    public Set<ChunkPos> computeVillageChunks() {
        Set<ChunkPos> chunks = new HashSet<>();
        for (int x = (center.x() - radius) >> 4; x <= (center.x() + radius) >> 4; x++)
            for (int z = (center.z() - radius) >> 4; z <= (center.z() + radius) >> 4; z++) chunks.add(new ChunkPos(x, z));
        return chunks;
    }
}
