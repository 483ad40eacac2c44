// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    public final Item item;
    public int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public void shrink(int amount) { count -= amount; }
}
