// Stand-in for the ad SDK's load of the reports still to send: all but those marked failed
// (status 3), which only a send-all run retries.
package persistence;

import model.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PendingReportsLoader implements Callable<List<Report>> {
    private final Repository repository;

    public PendingReportsLoader(Repository repository) {
        this.repository = repository;
    }

    @Override
    public List<Report> call() {
        List<Report> pending = new ArrayList<>();
        synchronized (repository) {
            for (Report report : repository.reports) {
                if (report.status != 3) {
                    pending.add(report);
                }
            }
        }
        return pending;
    }
}
