/*
 * Sends stored crash log files as one batch while crash reporting is enabled. Files whose names
 * match "_crash" are sorted with FileComparator, cut to at most batchLimit, and passed to the
 * reporter's sender. onSendComplete runs on every path.
 */
package jobs;

import android.os.Bundle;
import android.util.Log;

import crashreport.CrashReporter;
import crashreport.FileComparator;
import crashreport.LogFileManager;

import java.io.File;
import java.util.Arrays;

public final class CrashLogSendJob implements Job {
  public static final int ID;

  static {
    ID = 0;
  }

  public CrashReporter crashReporter;

  public CrashLogSendJob(CrashReporter reporter) {
    crashReporter = reporter;
  }

  @Override
  public int runJob(Bundle bundle, JobCallback callback) {
    if (!crashReporter.enabled.get()) {
      Log.d("e", "Crash report disabled, no need to send crash log files.");
    }
    else {
      LogFileManager fileManager = crashReporter.fileManager;
      int batchLimit = crashReporter.batchLimit.get();
      File[] files = fileManager.getFiles("_crash");
      File[] filesArray = null;
      if (files != null && files.length != 0) {
        Arrays.sort(files, new FileComparator());
        // Keeps the first files in sort order: 7 files with batchLimit 5 sends 5, while 3 files
        // sends all 3.
        filesArray = Arrays.copyOfRange(files, 0, Math.min(files.length, batchLimit));
      }
      if (filesArray == null || filesArray.length == 0) {
        Log.d("e", "No need to send empty crash log files.");
      }
      else {
        crashReporter.sender.send(filesArray);
      }
    }

    // Also reached when reporting is disabled or nothing was found.
    crashReporter.onSendComplete();
    return 0;
  }
}
