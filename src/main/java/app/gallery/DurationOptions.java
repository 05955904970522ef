/*
 * Holds a fixed list of three TimerEntry values built from 3000L, 5000L and 10000L, in that order.
 */
package app.gallery;

import collections.CollectionUtils;

import app.camera3.TimerEntry;

import java.util.List;

public final class DurationOptions {

    public final List<TimerEntry> durations = CollectionUtils.listOf(new TimerEntry[]{new TimerEntry(3000L),
            new TimerEntry(5000L),
            new TimerEntry(10000L)});
}
