package jobs;

import android.os.Bundle;

public interface Job {

    /**
     * Returns 0 when the job is done, 1 when it stopped without finishing and 2 when it should be
     * rescheduled.
     */
    int runJob(Bundle bundle, JobCallback callback);
}
