/*
 * Resumes a queued request. The job reads the serialized request from its bundle and checks its
 * placement id against the registry's current ids. If the id is there, it removes the matching
 * pending entry from the loader's map and passes the result of a(0L) back to the loader.
 */
package jobs;

import android.os.Bundle;

import core.AdRequest;
import core.PlacementRegistry;

import java.util.Collection;

public final class PendingRequestJob implements Job {

    public static final int ID;

    static {
        ID = 0;
    }

    public final com.vungle.warren.c_2 adLoader;
    public final PlacementRegistry tagSource;

    public PendingRequestJob(com.vungle.warren.c_2 adLoader, PlacementRegistry tagSource) {
        this.adLoader = adLoader;
        this.tagSource = tagSource;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback callback) {
        AdRequest request = (AdRequest) bundle.getSerializable("request");
        Collection<String> pendingTags = tagSource.getPlacementIds();
        // Returns 1 when the bundle carries no request or its placement is no longer listed.
        if(request == null || !pendingTags.contains(request.placementId)) {
            return 1;
        }
        com.vungle.warren.c_2.f poll = (com.vungle.warren.c_2.f) adLoader.b.remove(request);
        // A null entry means nothing was pending, and the job still returns 0.
        if(poll != null){
            adLoader.m(poll.a(0L));
        }
        return 0;
    }
}
