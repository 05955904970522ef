package work.tracker;

/**
 * The tracker of whether the battery is not low.
 */
public final class SizeCalculator extends WorkConstraintsTracker {
}
