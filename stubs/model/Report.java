// Stand-in for the ad SDK's stored report: a payload to send and its send status (3 = failed).
package model;

public final class Report {
    public int status;
    private final String payload;

    public Report(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
