// Stand-in for the ad SDK's service locator: the shared instances jobs read when created.
package core;

import jobs.ReconfigureJob;

public final class ServiceLocator {
    public static ReconfigureJob.ConfigListener configListener;
    public static PlacementRegistry placementRegistry;
}
