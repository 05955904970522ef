/*
 * Holds the suspended state of a CaptionSegment.collect call so it can resume later: t stores the
 * incoming value, sets the high bit of label, and calls collect again with this object as its
 * continuation.
 */
package analytics.external;

import Ll.c_2;
import app.reporting.EventReporter;
import events.EventCollector;

public final class EventDispatchContinuation extends c_2 {
    public EventCollector savedCollector;
    public EventReporter savedState;
    public Object result;
    public int label;
    public final CaptionSegment outer;

    public EventDispatchContinuation(CaptionSegment outer, c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object t(Object value) {
        this.result = value;
        // Marks the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
