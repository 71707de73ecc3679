/*
 * Job for tags starting with "a": each run asks the sender to send what is pending, then reports
 * 0.
 */
package jobs;

import android.os.Bundle;

import analytics.AnalyticsSender;

public final class AnalyticsJob implements Job {

    public final AnalyticsSender analyticsSender;

    public AnalyticsJob(AnalyticsSender analyticsSender) {
        this.analyticsSender = analyticsSender;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback callback) {
        analyticsSender.sendPending();
        return 0;
    }
}
