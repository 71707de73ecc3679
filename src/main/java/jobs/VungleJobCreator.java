/*
 * Turns a job tag into a new Job by its prefix and gives each job the dependencies it needs from
 * this creator's fields. ReconfigureJob and PendingRequestJob also take a ServiceLocator field.
 * The checks run in order and the first matching prefix wins. For example, "qf.c.x" gives a
 * CleanupJob, any tag beginning with "a" an AnalyticsJob and "j" a CrashLogSendJob, while "qf.x"
 * throws UnknownJobException.
 */
package jobs;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;

import analytics.AnalyticsSender;
import analytics.DefaultAnalyticsSender;
import core.ServiceLocator;
import crashreport.CrashReporter;
import persistence.Repository;
import persistence.StorageManager;

public final class VungleJobCreator implements JobCreator {

    public final Repository reportExecutor;
    public final StorageManager reportStore;
    public final VungleApiClient apiClient;
    public final AnalyticsSender analyticsSender;
    public final com.vungle.warren.c_2 adCache;
    public final CrashReporter crashReporter;

    public VungleJobCreator(Repository reportExecutor, StorageManager reportStore, VungleApiClient apiClient, DefaultAnalyticsSender analyticsSender, com.vungle.warren.c_2 adCache, CrashReporter crashReporter) {
        this.reportExecutor = reportExecutor;
        this.reportStore = reportStore;
        this.apiClient = apiClient;
        this.analyticsSender = analyticsSender;
        this.adCache = adCache;
        this.crashReporter = crashReporter;
    }

    @Override
    public Job create(String tag) throws UnknownJobException {
        // TextUtils.isEmpty is true for null as well as "", so a null tag is reported here instead
        // of failing at startsWith.
        if (TextUtils.isEmpty(tag)) {
            throw new UnknownJobException("Job tag is null");
        }
        else if (tag.startsWith("qf.i")) {
            // This dependency is read from ServiceLocator when the job is created, not from this
            // creator's fields.
            return new ReconfigureJob(ServiceLocator.configListener);
        }
        else if (tag.startsWith("qf.d")) {
            // placementRegistry is also read from ServiceLocator at each creation, alongside this
            // creator's adCache.
            return new PendingRequestJob(adCache, ServiceLocator.placementRegistry);
        }
        else if (tag.startsWith("qf.k")) {
            return new ReportsSendJob(apiClient, reportExecutor);
        }
        else if (tag.startsWith("qf.c")) {
            return new CleanupJob(reportStore, reportExecutor, adCache);
        }
        else if (tag.startsWith("a")) {
            return new AnalyticsJob(analyticsSender);
        }
        else if (tag.startsWith("j")) {
            return new CrashLogSendJob(crashReporter);
        }
        else if (tag.startsWith("qf.b")) {
            return new AdRequestJob(apiClient, reportExecutor, adCache);
        }
        else {
            throw new UnknownJobException("Unknown Job Type " + tag);
        }
    }
}
