// Stand-in for the ad SDK's placement registry: the placement ids currently known.
package core;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class PlacementRegistry {
    private final Collection<String> placementIds;

    public PlacementRegistry(String... placementIds) {
        this.placementIds = new HashSet<>(Arrays.asList(placementIds));
    }

    public Collection<String> getPlacementIds() {
        return placementIds;
    }
}
