// Stand-in for Minecraft; a plain Level is a client's.
package net.minecraft.world.level;

public class Level {
    public static final String OVERWORLD = "minecraft:overworld";
    final String dimension;
    public Level(String dimension) { this.dimension = dimension; }
    public String dimension() { return dimension; }
}
