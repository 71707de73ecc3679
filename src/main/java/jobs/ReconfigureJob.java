/*
 * Calls the static reConfigure, but only when the job's bundle holds an app id.
 */
package jobs;

import android.os.Bundle;

import com.vungle.warren.Vungle;

public final class ReconfigureJob implements Job {
  public static final int ID;

  static {
    ID = 0;
  }

  public ConfigListener configListener;

  public ReconfigureJob(ConfigListener configListener) {
    this.configListener = configListener;
  }

  @Override
  public int runJob(Bundle bundle, JobCallback callback) {
    // Only the presence of "appId" is checked; its value is not passed on.
    if (bundle.getString("appId", null) == null) {
      return 1;
    }
    Vungle.reConfigure();

    return 0;
  }

  public interface ConfigListener {

  }
}
