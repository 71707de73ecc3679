// Stand-in for the ad SDK's log file manager: lists its folder's files by name suffix.
package crashreport;

import java.io.File;

public final class LogFileManager {
    private final File dir;

    public LogFileManager(File dir) {
        this.dir = dir;
    }

    public File[] getFiles(String suffix) {
        return dir.listFiles((folder, name) -> name.endsWith(suffix));
    }
}
