/*
 * Lets a running job pass a JobInfo back to be scheduled.
 */
package jobs;

public interface JobCallback {

    void schedule(JobInfo jobInfo);
}
