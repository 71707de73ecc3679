/*
 * Tests for the smaller jobs: PendingRequestJob, AdRequestJob, ReconfigureJob and CleanupJob, plus
 * JobInfo.copy and AnalyticsJob. Requests reach a job as a Serializable under the "request" key. A
 * job returns 1 when its bundle lacks what it needs and 0 when it has done its work. Each test
 * gets a new c_2 instance and its own temporary folder.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import analytics.DefaultAnalyticsSender;
import com.vungle.warren.Vungle;
import com.vungle.warren.c_2;
import core.AdRequest;
import core.PlacementRegistry;
import persistence.StorageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final c_2 loader = new c_2();
    private final AdRequest known = new AdRequest("known");

    private static Bundle request(AdRequest request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        return bundle;
    }

    /**
     * Exactly one entry in loading: the given request, with a delay of 0.
     */
    private void assertLoadingOnly(AdRequest request) {
        assertEquals(1, loader.loading.size());
        assertSame(request, loader.loading.get(0).request);
        assertEquals(0L, loader.loading.get(0).delay);
    }

    @Test
    public void pendingRequestJobLoadsParkedRequestOfKnownPlacement() {
        PendingRequestJob job = new PendingRequestJob(loader, new PlacementRegistry("known"));
        AdRequest unknown = new AdRequest("unknown");
        loader.m(new c_2.f(known, 5000L));
        loader.m(new c_2.f(unknown, 5000L));
        // An empty bundle and an unknown placement both return 1.
        assertEquals(1, job.runJob(new Bundle(), null));
        assertEquals(1, job.runJob(request(unknown), null));
        assertEquals(0, job.runJob(request(known), null));
        // The known request runs twice and returns 0 both times, yet b keeps one entry and loading
        // holds it only once.
        assertEquals(0, job.runJob(request(known), null));
        assertEquals(1, loader.b.size());
        assertLoadingOnly(known);
    }

    @Test
    public void adRequestJobLoadsBundledRequest() {
        AdRequestJob job = new AdRequestJob(null, null, loader);
        // An empty bundle returns 1; a bundled request is loaded at once with a delay of 0.
        assertEquals(1, job.runJob(new Bundle(), null));
        assertEquals(0, job.runJob(request(known), null));
        assertLoadingOnly(known);
    }

    @Test
    public void reconfigureJobNeedsAppId() {
        // reConfigureCount is static and shared across tests, so the check is relative to its
        // value now.
        int before = Vungle.reConfigureCount;
        ReconfigureJob job = new ReconfigureJob(null);
        assertEquals(1, job.runJob(new Bundle(), null));
        Bundle bundle = new Bundle();
        bundle.putString("appId", "app");
        // Without "appId" the job returns 1; with one it returns 0 and reconfigures exactly once.
        assertEquals(0, job.runJob(bundle, null));
        assertEquals(before + 1, Vungle.reConfigureCount);
    }

    @Test
    public void cleanupJobEmptiesStorageFolder() throws Exception {
        // newFolder creates cache/ad, so dir is the cache folder; the job must empty it and keep
        // the folder itself.
        File dir = tmp.newFolder("cache", "ad").getParentFile();
        tmp.newFile("cache/ad/index.html");
        assertEquals(0, new CleanupJob(new StorageManager(dir), null, loader).runJob(new Bundle(), null));
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }

    @Test
    public void jobInfoCopySharesExtrasButNotFields() {
        JobInfo info = ReportsSendJob.buildJobInfo(true);
        JobInfo copy = info.copy();
        copy.delayMillis = 500L;
        copy.extras.putString("appId", "app");
        // The copy has its own fields but shares the extras Bundle: a key added through the copy
        // shows in the original, while its delay stays 0.
        assertEquals("app", info.extras.getString("appId"));
        assertEquals(0L, info.delayMillis);
    }

    @Test
    public void analyticsJobSendsHeldEvents() {
        List<List<String>> batches = new ArrayList<>();
        DefaultAnalyticsSender sender = new DefaultAnalyticsSender(batches::add);
        sender.add("open");
        sender.add("click");
        assertEquals(0, new AnalyticsJob(sender).runJob(new Bundle(), null));
        // Both held events go out as one batch, in the order they were added.
        assertEquals(Arrays.asList(Arrays.asList("open", "click")), batches);
    }
}
