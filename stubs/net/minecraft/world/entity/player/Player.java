// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    final String name;
    public Level level;
    public BlockPos position;
    public final ItemStack mainHand;
    public String messages = "";

    public Player(String name, Level level, ItemStack mainHand) {
        this.name = name; this.level = level; this.mainHand = mainHand;
    }

    public Level level() { return level; }
    public MinecraftServer getServer() { return level instanceof ServerLevel sl ? sl.getServer() : null; }
    /**
     * Derives the UUID from the name, where Minecraft uses the player's profile UUID.
     */
    public String getStringUUID() { return UUID.nameUUIDFromBytes(name.getBytes()).toString(); }
    public BlockPos blockPosition() { return position; }
    public void sendSystemMessage(CharSequence message) { messages += name + ": " + message + "\n"; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
}
