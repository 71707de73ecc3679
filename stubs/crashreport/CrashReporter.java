// Stand-in for the ad SDK's crash reporter: its settings, its log folder, where files are sent,
// and the flag that one send round is under way.
package crashreport;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReporter {
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicInteger batchLimit;
    public final AtomicBoolean sending = new AtomicBoolean();
    public final LogFileManager fileManager;
    public final Sender sender;

    public CrashReporter(LogFileManager fileManager, int batchLimit, Sender sender) {
        this.fileManager = fileManager;
        this.batchLimit = new AtomicInteger(batchLimit);
        this.sender = sender;
    }

    public void onSendComplete() {
        sending.set(false);
    }

    public interface Sender {
        void send(File[] files);
    }
}
