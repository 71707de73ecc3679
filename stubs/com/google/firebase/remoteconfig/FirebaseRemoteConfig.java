// Stand-in for Firebase Remote Config (a server): fetches the values from a local properties file.
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Done on return: true if the values changed; fails if the file can't be read. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file", "stubs/remote_config.properties");
        Properties fetched = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(file))) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key, "").trim());
    }
}
