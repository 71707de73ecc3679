// Stand-in for the ad SDK's file ordering: oldest (by last modified time) first.
package crashreport;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
