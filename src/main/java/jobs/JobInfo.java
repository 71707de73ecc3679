/*
 * Describes how and when a job with a fixed tag should run, using mutable scheduling settings and
 * an extras Bundle that is handed to the job.
 */
package jobs;

import android.os.Bundle;
import android.util.Log;

public final class JobInfo implements Cloneable {
    public final String tag;
    public Bundle extras;
    public int networkType;
    public long intervalMillis;
    public int priority;
    public long delayMillis;
    public int retryCount;
    public long flexMillis;
    public boolean recurring;

    /**
     * Any field not set here starts at zero or false.
     */
    public JobInfo(String str){
        extras = new Bundle();
        networkType = 1;
        priority = 2;
        retryCount = 0;
        tag = str;
    }


    /**
     * Object.clone is shallow, so the copy shares the extras Bundle. The result is null only when
     * cloning fails.
     */
    public JobInfo copy() {
        try {
            return (JobInfo) clone();
        } catch (CloneNotSupportedException e) {
            Log.e("JobInfo", Log.getStackTraceString(e));
            return null;
        }
    }
}
