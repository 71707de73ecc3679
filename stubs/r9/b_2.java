// Stand-in for the Play in-app review manager (a store service, not rebuilt here): the request
// is done at once, and launching the flow is logged.
package r9;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 {
    public Task<Object> a() {
        Log.i("ReviewManager", "review flow requested");
        return Tasks.forResult(new Object());
    }

    public Task<Void> b(Activity activity, Object reviewInfo) {
        Log.i("ReviewManager", "review flow launched");
        return Tasks.forResult(null);
    }
}
