package jobs;

import android.os.Bundle;

import analytics.DefaultAnalyticsSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Run with: mvn -q test -Dtest=JobsExample
@RunWith(RobolectricTestRunner.class)
public class JobsExample {

    @Test
    public void run() throws Exception {
        DefaultAnalyticsSender analytics = new DefaultAnalyticsSender(batch -> System.out.println("sent " + batch));
        analytics.add("app_open");
        analytics.add("ad_shown");
        // Only what the chosen job uses has to be given; the other parts may be null.
        VungleJobCreator creator = new VungleJobCreator(null, null, null, analytics, null, null);
        Job job = creator.create("analytics");
        int result = job.runJob(new Bundle(), info -> System.out.println("scheduled " + info.tag));
        System.out.println(job.getClass().getSimpleName() + " returned " + result);
    }
}
