// Stand-in for the ad SDK's ad loader: an operation with a delay waits in b for a later job,
// one without starts loading at once.
package com.vungle.warren;

import core.AdRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 {
    public final Map<AdRequest, f> b = new ConcurrentHashMap<>();
    public final List<f> loading = new CopyOnWriteArrayList<>();

    public void m(f operation) {
        if (operation.delay > 0) {
            b.put(operation.request, operation);
        } else {
            loading.add(operation);
        }
    }

    public static final class f {
        public final AdRequest request;
        public final long delay;

        public f(AdRequest request, long delay) {
            this.request = request;
            this.delay = delay;
        }

        public f a(long delay) {
            return new f(request, delay);
        }
    }
}
