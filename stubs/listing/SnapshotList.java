// Stand-in for FirebaseUI's snapshot array: the rows of a query, parsed into model objects.
package listing;

import java.util.List;
import java.util.stream.Collectors;

import database.DbQuery;
import parser.ModelParser;

public class SnapshotList<T> {
    private final DbQuery query;
    private final ModelParser<T> parser;

    public SnapshotList(DbQuery query, ModelParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Runs the query now and parses each matching child, in order. */
    public List<T> load() {
        return query.children().stream().map(parser::parse).collect(Collectors.toList());
    }
}
