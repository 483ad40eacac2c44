// Stand-in for Minecraft.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * Plain strings, where Minecraft uses resource keys.
     */
    public static final String TOOLS_AND_UTILITIES = "minecraft:tools_and_utilities", COMBAT = "minecraft:combat";
}
