// Stand-in for NeoForge: items resolve at RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modid) { return new Items(modid, new ArrayList<>()); }

    public record Items(String modid, List<Runnable> entries) {
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            DeferredItem<I> item = new DeferredItem<>(modid + ":" + name);
            entries.add(() -> item.item = factory.apply(new Item.Properties()));
            return item;
        }

        /**
         * Runs all entries on every RegisterEvent, where NeoForge runs them once and only for the
         * item registry.
         */
        public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
    }
}
