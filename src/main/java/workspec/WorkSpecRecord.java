/*
 * Holds one stored unit of work as a flat set of public final fields that the single constructor
 * fills in parameter order. Callers read the fields directly, and the class has no behaviour
 * beyond holding them. Nothing is validated, defaulted or copied, so a null state, constraints or
 * list passes through as given.
 */
package workspec;

import java.util.List;

import work.core.BackoffPolicy;
import work.core.WorkConstraints;
import work.core.WorkData;
import work.core.WorkState;

/** One stored unit of work as read back with its tags and progress. */
public final class WorkSpecRecord {
    public final String id;
    public final WorkState state;
    public final WorkData output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * These are raw lists, so their element types are not checked here. The constructor keeps the
     * caller's list object, so later changes to that list show through this record.
     */
    public final List tags;
    public final List progress;

    /**
     * Parameters map one to one onto the fields in declaration order. Several neighbours share a
     * type (the long durations, the int counts), so swapped arguments still compile.
     */
    public WorkSpecRecord(String id, WorkState state, WorkData output, long initialDelay, long intervalDuration,
            long flexDuration, WorkConstraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }
}
