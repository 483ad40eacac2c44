// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    final MinecraftServer server;
    public final Set<ChunkPos> forcedChunks = new HashSet<>();
    public ServerLevel(MinecraftServer server, String dimension) { super(dimension); this.server = server; }
    public MinecraftServer getServer() { return server; }
    /**
     * Only records the position, where Minecraft also loads or unloads the chunk.
     */
    public boolean setChunkForced(int x, int z, boolean forced) {
        return forced ? forcedChunks.add(new ChunkPos(x, z)) : forcedChunks.remove(new ChunkPos(x, z));
    }
}
