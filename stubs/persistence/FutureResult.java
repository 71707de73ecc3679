// Stand-in for the ad SDK's future wrapper: waits for the task and yields null if it failed.
package persistence;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResult<T> {
    private final Future<T> future;

    public FutureResult(Future<T> future) {
        this.future = future;
    }

    public T get() {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }
}
