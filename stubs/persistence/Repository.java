// Stand-in for the ad SDK's report repository: an in-memory store of reports and the executor
// its loads run on.
package persistence;

import model.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class Repository {
    public final ExecutorService executor;
    final List<Report> reports = new ArrayList<>();

    public Repository(ExecutorService executor) {
        this.executor = executor;
    }

    public synchronized void save(Report report) throws Database.DatabaseException {
        if (!reports.contains(report)) {
            reports.add(report);
        }
    }

    public synchronized void delete(Report report) throws Database.DatabaseException {
        reports.remove(report);
    }
}
