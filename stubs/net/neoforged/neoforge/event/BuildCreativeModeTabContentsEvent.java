// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import java.util.*;
import net.neoforged.neoforge.registries.DeferredItem;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    final String tabKey;
    public final List<String> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }
    public String getTabKey() { return tabKey; }
    /**
     * Records only the item's id, where NeoForge adds an item stack to the tab.
     */
    public void accept(DeferredItem<?> item) { entries.add(item.id); }
}
