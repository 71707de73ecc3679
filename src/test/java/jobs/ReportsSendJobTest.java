/*
 * Tests ReportsSendJob against a local HttpServer whose address reaches the job through the
 * "reports.url" system property. Stored reports go through a Repository that runs on a
 * single-thread executor. The job hands any rerun it schedules to scheduled::add. The tests check
 * the job's return value, the order of bodies the server received, each report's status, and the
 * JobInfo it schedules.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;
import com.vungle.warren.VungleApiClient;

import model.Report;
import persistence.Database;
import persistence.Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ReportsSendJobTest {
  // Each report's payload is the status code the server answers it with; "0" drops the connection.
  private final List<String> received = new CopyOnWriteArrayList<>();
  /**
   * Written by the test thread and read by the server's handler thread, hence volatile; when null,
   * no Retry-After header is sent.
   */
  private volatile String retryAfter;
  private final List<JobInfo> scheduled = new ArrayList<>();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Repository repo = new Repository(executor);
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build the URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes());
      received.add(body);
      int code = Integer.parseInt(body);
      // For "0" no response is sent before close, so the client sees a dropped connection instead
      // of a status code.
      if (code != 0) {
        if (retryAfter != null) {
          exchange.getResponseHeaders().set("Retry-After", retryAfter);
        }
        // A length of -1 sends the status with no response body.
        exchange.sendResponseHeaders(code, -1);
      }
      exchange.close();
    });
    server.start();
    System.setProperty("reports.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @After
  public void stopServer() {
    server.stop(0);
    // The executor is shut down so each test's repository thread ends with it.
    executor.shutdown();
  }

  private int run(Repository repository, boolean sendAll) {
    Bundle bundle = new Bundle();
    // The flag is always set explicitly, so the job never relies on a missing "sendAll" key.
    bundle.putBoolean("sendAll", sendAll);
    return new ReportsSendJob(new VungleApiClient(), repository).runJob(bundle, scheduled::add);
  }

  private static Report stored(Repository repository, String code) throws Exception {
    Report report = new Report(code);
    repository.save(report);
    return report;
  }

  @Test
  public void acceptedReportIsDeletedRejectedOneOnlyRetriedBySendAll() throws Exception {
    stored(repo, "200");
    Report rejected = stored(repo, "500");
    // Trace: run one sends 200 and 500; the rejected report gets status 3. Run two, without
    // sendAll, sends nothing. Only the sendAll run sends the 500 again. That makes the received
    // order 200, 500, 500, with no rerun scheduled.
    assertEquals(0, run(repo, false));
    assertEquals(3, rejected.status);
    assertEquals(0, run(repo, false));
    assertEquals(0, run(repo, true));
    assertEquals(Arrays.asList("200", "500", "500"), received);
    assertTrue(scheduled.isEmpty());
  }

  @Test
  public void retryAfterSchedulesPendingRerunAndStops() throws Exception {
    retryAfter = "2";
    Report first = stored(repo, "503");
    stored(repo, "200");
    // A Retry-After of "2" makes the job return 1 and stop after the first report, so the stored
    // 200 is never sent.
    assertEquals(1, run(repo, false));
    assertEquals(Arrays.asList("503"), received);
    assertEquals(3, first.status);
    JobInfo rerun = scheduled.get(0);
    assertEquals("qf.k", rerun.tag);
    // The header's 2 seconds become 2000 ms, and the rerun carries the "qf.k" tag.
    assertEquals(2000L, rerun.delayMillis);
    // The default here is true, so a false result proves the rerun sets sendAll to false
    // explicitly.
    assertFalse(rerun.extras.getBoolean("sendAll", true));
  }

  @Test
  public void ioExceptionMarksEveryLoadedReportFailed() throws Exception {
    Report dropped = stored(repo, "0");
    Report unsent = stored(repo, "200");
    // A dropped connection returns 2 and gives status 3 to both loaded reports, including the one
    // never sent.
    assertEquals(2, run(repo, false));
    assertEquals(3, dropped.status);
    assertEquals(3, unsent.status);
  }

  @Test
  public void failedSaveEndsRunWith1() throws Exception {
    Repository failing = new Repository(executor) {
      @Override
      public void save(Report report) throws Database.DatabaseException {
        // Any save of a report with status 3 fails, as when recording a failed send.
        if (report.status == 3) {
          throw new Database.DatabaseException("disk full");
        }
        super.save(report);
      }
    };
    stored(failing, "500");
    Report second = stored(failing, "500");
    assertEquals(1, run(failing, false));
    // The run ends with 1 at the first failed save, so the second report is never touched and
    // keeps status 0.
    assertEquals(0, second.status);
    failing.delete(second);
    stored(failing, "0");
    // A dropped connection whose failure cannot be saved also ends the run with 1.
    assertEquals(1, run(failing, false));
  }
}
