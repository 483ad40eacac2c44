// Stand-in for the village mod.
package org.millenaire.village;

import java.util.*;
import net.minecraft.server.level.ServerLevel;

public class VillageSavedData {
    private static final Map<ServerLevel, VillageSavedData> BY_LEVEL = new WeakHashMap<>();
    final VillageManager villageManager = new VillageManager();
    public static VillageSavedData get(ServerLevel level) { return BY_LEVEL.computeIfAbsent(level, l -> new VillageSavedData()); }
    public VillageManager getVillageManager() { return villageManager; }
}
