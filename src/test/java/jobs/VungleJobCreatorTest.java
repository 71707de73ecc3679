/*
 * Tests VungleJobCreator's mapping from job tags to job classes, and its UnknownJobException for
 * an empty or unknown tag. All six constructor arguments are null, since create only needs the tag
 * here. ReconfigureJob takes its listener from the static ServiceLocator.configListener when it is
 * created.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import core.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VungleJobCreatorTest {
    private final VungleJobCreator creator = new VungleJobCreator(null, null, null, null, null, null);

    @Test
    public void routesEachTagPrefixToItsJob() throws Exception {
        String[] tags = {"qf.i", "qf.d", "qf.k", "qf.c1", "analytics", "j", "qf.b"};
        Class<?>[] jobs = {ReconfigureJob.class, PendingRequestJob.class, ReportsSendJob.class, CleanupJob.class,
                AnalyticsJob.class, CrashLogSendJob.class, AdRequestJob.class};
        for (int i = 0; i < tags.length; i++) {
            // The tag is passed as the assertion message, so a failure names the tag that was
            // routed wrongly.
            assertEquals(tags[i], jobs[i], creator.create(tags[i]).getClass());
        }
        // The static listener is set before create, and assertSame checks that the new job holds
        // that same instance.
        ServiceLocator.configListener = new ReconfigureJob.ConfigListener() { };
        assertSame(ServiceLocator.configListener, ((ReconfigureJob) creator.create("qf.i")).configListener);
    }

    @Test
    public void emptyOrUnknownTagThrows() {
        // The empty tag reports "Job tag is null", and an unmapped tag is named in the message.
        assertEquals("Job tag is null", assertThrows(UnknownJobException.class, () -> creator.create("")).getMessage());
        assertEquals("Unknown Job Type qf.z", assertThrows(UnknownJobException.class, () -> creator.create("qf.z")).getMessage());
    }
}
