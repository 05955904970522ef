/*
 * Callback pair: one reports a changed time range together with a flag, the other a single changed
 * time.
 */
package app.editor2;

public interface TimeRangeListener {
    void onRangeChanged(long j, long j2, boolean z);

    void onTimeChanged(long j);
}
