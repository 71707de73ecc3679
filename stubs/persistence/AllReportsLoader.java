// Stand-in for the ad SDK's load of every stored report.
package persistence;

import model.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Copies every stored report while holding the repository's lock.
 */
public final class AllReportsLoader implements Callable<List<Report>> {
    private final Repository repository;

    public AllReportsLoader(Repository repository) {
        this.repository = repository;
    }

    @Override
    public List<Report> call() {
        synchronized (repository) {
            return new ArrayList<>(repository.reports);
        }
    }
}
