/*
 * Job for "qf.c" tags. It empties the storage manager's dir depth-first and reports 0 whether or
 * not each delete succeeded.
 */
package jobs;

import android.os.Bundle;

import persistence.Repository;
import persistence.StorageManager;

import java.io.File;

public final class CleanupJob implements Job {

    public final StorageManager storageManager;
    public final Repository repository;
    public final com.vungle.warren.c_2 adLoader;

    public CleanupJob(StorageManager storageManager, Repository repository, com.vungle.warren.c_2 adLoader) {
        this.storageManager = storageManager;
        this.repository = repository;
        this.adLoader = adLoader;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback callback) {
        // Everything inside the storage folder goes, the folder itself stays.
        File[] files = storageManager.dir.listFiles();
        // listFiles gives null when dir is missing, is not a directory or cannot be read; the job
        // then deletes nothing.
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
        return 0;
    }

    /**
     * Children go first because File.delete fails on a directory that is not empty. listFiles is
     * null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
