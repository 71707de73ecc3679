// Stand-in for the ad helper library's follow-up action (outside code): what runs after an
// interstitial, or when it fails.
package adaction;

public class ActionBase {
    public final int type;

    public ActionBase(int type) {
        this.type = type;
    }

    public void onNextAction() {
    }

    public void onAdFailed() {
    }
}
