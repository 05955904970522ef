/*
 * Checks the default display for an HDR type, and turns a timeline of cue event times into
 * CueEvent segments sent to a sink. emitSegmentsForRange picks a start index from the query and
 * may emit a partial segment from the start time. It then calls emitSegment for each later index
 * and, if asked, for the earlier ones.
 */
package app.core2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.List;
import cues.CueTimeline;
import cues.RangeQuery;
import cues.CueEvent;
import events.EventSink;

public abstract class MediaSegmentUtils {
    public static boolean isHdrSupported(Context context) {
        Display display;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        // Display 0 is the default display; a missing DisplayManager or display, or one not
        // reporting HDR, gives false.
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            for (int i : display.getHdrCapabilities().getSupportedHdrTypes()) {
                // Only the HDR type constant 1 counts; other supported types still give false.
                if (i == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    // Emits the cues of event i, lasting until the next event time.
    public static void emitSegment(CueTimeline eventTimes, int i, EventSink eventSink) {
        long time = eventTimes.timeAt(i);
        List cues = eventTimes.cuesAt(time);
        if (!cues.isEmpty()) {
            // The last index has no next time to end at, so non-empty cues there throw
            // IllegalStateException; empty cues emit nothing at any index.
            if (i != eventTimes.count() - 1) {
                long duration = eventTimes.timeAt(i + 1) - eventTimes.timeAt(i);
                if (duration > 0) {
                    eventSink.accept(new CueEvent(time, duration, cues));
                    return;
                }
                return;
            }
            throw new IllegalStateException();
        }
    }

    public static void emitSegmentsForRange(CueTimeline eventTimes, RangeQuery queryBounds, EventSink output) {
        boolean z;
        int i;
        long startTime = queryBounds.startTime;
        // Long.MIN_VALUE + 1 marks an unset start time
        if (startTime == -9223372036854775807L) {
            i = 0;
        } else {
            i = eventTimes.indexAfter(startTime);
            if (i == -1) {
                i = eventTimes.count();
            }
            // Steps back onto an event exactly at the start time so that segment is emitted whole
            // by the loop, not split into a partial one.
            if (i > 0 && eventTimes.timeAt(i - 1) == startTime) {
                i--;
            }
        }
        if (startTime == -9223372036854775807L || i >= eventTimes.count()) {
            z = false;
        } else {
            List cues = eventTimes.cuesAt(startTime);
            long nextTime = eventTimes.timeAt(i);
            if (!cues.isEmpty() && queryBounds.startTime < nextTime) {
                output.accept(new CueEvent(queryBounds.startTime, nextTime - queryBounds.startTime, cues));
                z = true;
            } else {
                z = false;
            }
        }
        for (int i3 = i; i3 < eventTimes.count(); i3++) {
            emitSegment(eventTimes, i3, output);
        }
        if (queryBounds.includeEarlier) {
            // Example with times 0, 10, 20, 30, start 15, non-empty cues at 15, and indexAfter
            // giving 2: (15, 5) is sent first, then segments from 20. With includeEarlier, i
            // becomes 1, segment 0 to 10 is sent, and finally (10, 5) covers the part before the
            // start.
            if (z) {
                i--;
            }
            for (int i4 = 0; i4 < i; i4++) {
                emitSegment(eventTimes, i4, output);
            }
            if (z) {
                List cues2 = eventTimes.cuesAt(startTime);
                output.accept(new CueEvent(eventTimes.timeAt(i), startTime - eventTimes.timeAt(i), cues2));
            }
        }
    }
}
