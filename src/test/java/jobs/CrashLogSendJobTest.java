/*
 * Tests CrashLogSendJob over a CrashReporter that reads crash files from a temporary folder. Files
 * handed to the send callback are collected into sent. Each reporter starts with sending set to
 * true, so the tests can check that every run clears it, whether or not it sends.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import crashreport.CrashReporter;
import crashreport.LogFileManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashLogSendJobTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private final List<File> sent = new ArrayList<>();

  private File file(String name, long modified) throws Exception {
    File file = tmp.newFile(name);
    file.setLastModified(modified);
    return file;
  }

  private CrashReporter reporter(int batchLimit) {
    // The batch limit caps how many files one run may send; the callback appends each batch to
    // sent in order.
    CrashReporter reporter = new CrashReporter(new LogFileManager(tmp.getRoot()), batchLimit, files -> sent.addAll(Arrays.asList(files)));
    reporter.sending.set(true);
    return reporter;
  }

  @Test
  public void sendsOldestCrashFilesUpToBatchLimit() throws Exception {
    file("a_crash", 3_000_000L);
    File oldest = file("c_crash", 1_000_000L);
    File middle = file("b_crash", 2_000_000L);
    file("d_log", 0L);
    CrashReporter reporter = reporter(2);
    assertEquals(0, new CrashLogSendJob(reporter).runJob(new Bundle(), null));
    // Trace with limit 2: c_crash (1,000,000) and b_crash (2,000,000) go in age order, and a_crash
    // waits. d_log, though oldest at 0, is not sent at all.
    assertEquals(Arrays.asList(oldest, middle), sent);
    assertFalse(reporter.sending.get());
  }

  @Test
  public void sendsNothingWhenDisabledOrLimitZeroButStillCompletes() throws Exception {
    file("a_crash", 1_000_000L);
    CrashReporter disabled = reporter(5);
    disabled.enabled.set(false);
    // A disabled reporter and a limit of 0 must both still return 0 and clear sending, while
    // sending nothing.
    for (CrashReporter reporter : Arrays.asList(disabled, reporter(0))) {
      assertEquals(0, new CrashLogSendJob(reporter).runJob(new Bundle(), null));
      assertFalse(reporter.sending.get());
    }
    assertTrue(sent.isEmpty());
  }
}
