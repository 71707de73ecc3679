// Stand-in for the ad SDK's ad request: a placement to load, equal by placement id so it still
// finds its entry after a trip through a saved Bundle.
package core;

import java.io.Serializable;

public final class AdRequest implements Serializable {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdRequest && placementId.equals(((AdRequest) o).placementId);
    }

    @Override
    public int hashCode() {
        return placementId.hashCode();
    }
}
