// Stand-in for the village mod.
package org.millenaire.village;

import java.util.*;
import net.minecraft.core.BlockPos;

public class VillageManager {
    final List<Village> villages = new ArrayList<>();
    public List<Village> getAllVillages() { return villages; }

    public Village findNearestVillage(BlockPos pos, int maxDistance) {
        Village nearest = null;
        double best = maxDistance;
        for (Village v : villages) {
            double distance = Math.hypot(v.getCenter().x() - pos.x(), v.getCenter().z() - pos.z());
            if (distance <= best) { best = distance; nearest = v; }
        }
        return nearest;
    }
}
