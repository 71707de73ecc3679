// Stand-in for the ad SDK's analytics sender interface.
package analytics;

public interface AnalyticsSender {
    void sendPending();
}
