// Stand-in for Firebase Realtime Database's Query: orders and filters the children of a path.
package database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class DbQuery {
    private final String path;
    private final boolean byTitle;
    private final String start, end;

    DbQuery(String path, boolean byTitle, String start, String end) {
        this.path = path;
        this.byTitle = byTitle;
        this.start = start;
        this.end = end;
    }

    public DbQuery startAt(String value) {
        return new DbQuery(path, byTitle, value, end);
    }

    public DbQuery endAt(String value) {
        return new DbQuery(path, byTitle, start, value);
    }

    /** Reads the file now: the child objects whose title (or key) is in range, in order. */
    public List<JSONObject> children() {
        JSONObject node = DatabaseProvider.readTree();
        for (String name : path.split("/")) {
            node = node == null || name.isEmpty() ? node : node.optJSONObject(name);
        }
        List<String> keys = new ArrayList<>();
        if (node != null) {
            node.keys().forEachRemaining(keys::add);
        }
        JSONObject parent = node;
        keys.removeIf(key -> parent.optJSONObject(key) == null);
        // Children without a string title come first; equal titles keep key order.
        keys.sort(Comparator.comparing((String key) -> orderValue(parent, key),
                Comparator.nullsFirst(Comparator.<String>naturalOrder())).thenComparing(key -> key));
        List<JSONObject> rows = new ArrayList<>();
        for (String key : keys) {
            String value = orderValue(parent, key);
            if (value == null ? start == null && end == null
                    : (start == null || value.compareTo(start) >= 0) && (end == null || value.compareTo(end) <= 0)) {
                rows.add(parent.optJSONObject(key));
            }
        }
        return rows;
    }

    private String orderValue(JSONObject parent, String key) {
        Object title = parent.optJSONObject(key).opt("title");
        return !byTitle ? key : title instanceof String ? (String) title : null;
    }
}
