package androidx.media2.player;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

/** Launches the in-app review flow once the review request succeeds. */
public final class c_2 implements OnSuccessListener<Object> {
    public final int id;
    public final Activity activity;
    public final r9.b_2 manager;

    public c_2(int id, Activity activity, r9.b_2 manager) {
        this.id = id;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object reviewInfo) {
        manager.b(activity, reviewInfo);
    }
}
