// Stand-in for FirebaseUI's FirebaseRecyclerOptions: holds the rows an adapter shows.
package listing;

public class ListOptions<T> {
    private final SnapshotList<T> snapshots;

    public ListOptions(SnapshotList<T> snapshots) {
        this.snapshots = snapshots;
    }

    public SnapshotList<T> getSnapshots() {
        return snapshots;
    }
}
