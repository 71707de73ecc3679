/*
 * Uploads stored reports one at a time. Depending on the "sendAll" extra, either all reports or
 * only pending ones are loaded on the repository's executor. A 200 response deletes the report.
 * Any other code marks it status 3 and saves it, and if the response yields a positive delay, a
 * pending-only job with that delay is scheduled through the callback. The job returns 0 when the
 * loop finishes, 1 on a load or storage failure or after a retry is scheduled, and 2 after an IO
 * failure.
 */
package jobs;

import android.os.Bundle;
import android.util.Log;

import com.vungle.warren.VungleApiClient;

import model.Report;
import network.ApiResponse;
import persistence.AllReportsLoader;
import persistence.Database;
import persistence.FutureResult;
import persistence.PendingReportsLoader;
import persistence.Repository;

import java.io.IOException;
import java.util.List;

public final class ReportsSendJob implements Job {
  public static final int ID;

  static {
    ID = 0;
  }

  public VungleApiClient apiClient;
  public Repository reportSender;

  public ReportsSendJob(VungleApiClient api, Repository sender) {
    reportSender = sender;
    apiClient = api;
  }

  /**
   * Tag "qf.k" is the prefix VungleJobCreator routes back to ReportsSendJob. The interval of
   * 30000 ms is 30 s.
   */
  public static JobInfo buildJobInfo(boolean sendAll) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("sendAll", sendAll);
    JobInfo jobInfo = new JobInfo("qf.k");
    jobInfo.extras = bundle;
    // Network type 1 repeats the JobInfo default.
    jobInfo.priority = 5;
    jobInfo.intervalMillis = 30000L;
    jobInfo.networkType = 1;
    
    return jobInfo;
  }


  @Override
  public int runJob(Bundle bundle, JobCallback callback) {
    List<Report> sendLogs;
    if (bundle.getBoolean("sendAll", false)) {
      sendLogs = new FutureResult<>(reportSender.executor.submit(new AllReportsLoader(reportSender))).get();
    }
    else {
      sendLogs = new FutureResult<>(reportSender.executor.submit(new PendingReportsLoader(reportSender))).get();
    }
    // FutureResult waits for the loader's result, and a null list ends the job with 1.
    if (sendLogs == null) {
      return 1;
    }
    for (Report reportLog : sendLogs) {
      try {
        ApiResponse response = apiClient.j(reportLog.getPayload()).execute();
        if (response.rawResponse.code != 200) {
          reportLog.status = 3;
          reportSender.save(reportLog);

          long delayMillis;
          // With a delay of zero or less, the report stays saved as status 3 and the loop moves on
          // to the next report.
          if((delayMillis = VungleApiClient.f(response)) > 0){
            JobInfo jobInfo = buildJobInfo(false);
            jobInfo.delayMillis = delayMillis;
            callback.schedule(jobInfo);
          }
          else {
            continue;
          }
        }
        else {
          reportSender.delete(reportLog);
          continue;
        }
      }
      catch (IOException e) {
          Log.d("qf.k", "SendReportsJob: IOEx");
          // Every loaded report is marked 3 and saved, including ones already deleted earlier in
          // this run. If any save fails, the job returns 1 instead of 2.
          for (Report failedLog : sendLogs) {
            failedLog.status = 3;
            try {
              reportSender.save(failedLog);
            }
            catch (Database.DatabaseException ex) {
              return 1;
            }
          }
          Log.e("qf.k", Log.getStackTraceString(e));
          return 2;
      }
      catch (Database.DatabaseException databaseException) {
      }
      // reached after a retry was scheduled or a storage failure; remaining reports are left for later
      return 1;
    }
    return 0;
  }
}
