// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {}
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        // Gives back the held stack with no result type, where Minecraft's Item returns a pass
        // result.
        return new InteractionResultHolder<>(player.getItemInHand(usedHand));
    }
    public static class Properties {}
}
