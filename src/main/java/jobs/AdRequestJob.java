/*
 * Job for "qf.b" tags. It reads a serialized AdRequest from the bundle's "request" key and passes
 * it, wrapped in c_2.f with 0L, to adLoader.m.
 */
package jobs;

import android.os.Bundle;

import com.vungle.warren.VungleApiClient;

import core.AdRequest;
import persistence.Repository;

public final class AdRequestJob implements Job {

    public final VungleApiClient apiClient;
    public final Repository repository;
    public final com.vungle.warren.c_2 adLoader;

    public AdRequestJob(VungleApiClient apiClient, Repository repository, com.vungle.warren.c_2 adLoader) {
        this.apiClient = apiClient;
        this.repository = repository;
        this.adLoader = adLoader;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback callback) {
        // Returns 1 without calling the loader when the bundle holds no request.
        AdRequest request = (AdRequest) bundle.getSerializable("request");
        if (request == null) {
            return 1;
        }
        adLoader.m(new com.vungle.warren.c_2.f(request, 0L));
        // Reports 0, done, as soon as that call returns; the callback goes unused here.
        return 0;
    }
}
