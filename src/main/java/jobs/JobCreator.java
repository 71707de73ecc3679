/*
 * Maps a job tag to a new Job, or throws when no job matches.
 */
package jobs;

public interface JobCreator {

    Job create(String tag) throws UnknownJobException;
}
