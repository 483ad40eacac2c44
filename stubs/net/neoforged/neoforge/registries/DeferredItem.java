// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> implements Supplier<T> {
    public final String id;
    T item;
    DeferredItem(String id) { this.id = id; }
    /**
     * Gives null before registration, where NeoForge's DeferredItem throws.
     */
    public T get() { return item; }
}
