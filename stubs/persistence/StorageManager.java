// Stand-in for the ad SDK's storage manager: the folder its downloaded files live in.
package persistence;

import java.io.File;

public final class StorageManager {
    public final File dir;

    public StorageManager(File dir) {
        this.dir = dir;
    }
}
