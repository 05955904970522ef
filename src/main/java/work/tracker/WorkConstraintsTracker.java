package work.tracker;

/**
 * Follows one device condition (charging, battery, storage or network) for the constraint
 * controllers, which judge each value it reports.
 */
public abstract class WorkConstraintsTracker {
}
