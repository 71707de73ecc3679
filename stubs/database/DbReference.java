// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the local JSON tree.
package database;

public class DbReference {
    private final String path;

    DbReference(String path) {
        this.path = path;
    }

    public DbReference child(String name) {
        return new DbReference(path + "/" + name);
    }

    /** keepSynced: a local file is always in sync. */
    public void sync() {
    }

    public DbQuery fullQuery() {
        return new DbQuery(path, false, null, null);
    }

    /** Ordered by the children's "title" values. */
    public DbQuery orderedQuery() {
        return new DbQuery(path, true, null, null);
    }
}
