// Stand-in for Minecraft: the server, plainly its own command storage.
package net.minecraft.server;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer extends java.util.HashMap<ResourceLocation, CompoundTag> {
    final ServerLevel overworld = new ServerLevel(this, ServerLevel.OVERWORLD);
    public ServerLevel overworld() { return overworld; }
    /**
     * Returns the server itself, where Minecraft returns a separate CommandStorage.
     */
    public MinecraftServer getCommandStorage() { return this; }
    public CompoundTag get(ResourceLocation id) { return getOrDefault(id, new CompoundTag()); }
    public void set(ResourceLocation id, CompoundTag tag) { put(id, tag); }
}
