// Stand-in for Firebase Realtime Database (a server): reads the tree from a local JSON file.
package database;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class DatabaseProvider {
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public static DatabaseProvider getInstance() {
        return INSTANCE;
    }

    public DbReference getReference(String path) {
        return new DbReference(path);
    }

    /** Reads the tree anew from the file named by the system property "database.file". */
    static JSONObject readTree() {
        String file = System.getProperty("database.file", "stubs/database.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
