// Stand-in for the ad SDK's analytics sender: holds events until they are sent to a sink.
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class DefaultAnalyticsSender implements AnalyticsSender {
    private final List<String> events = new ArrayList<>();
    private final Consumer<List<String>> sink;

    public DefaultAnalyticsSender(Consumer<List<String>> sink) {
        this.sink = sink;
    }

    public synchronized void add(String event) {
        events.add(event);
    }

    @Override
    public synchronized void sendPending() {
        if (!events.isEmpty()) {
            sink.accept(new ArrayList<>(events));
            events.clear();
        }
    }
}
