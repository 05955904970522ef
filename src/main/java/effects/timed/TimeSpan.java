/*
 * Mutable span whose start and end each hold a window index, a time within that window and a
 * total. contains tests a (window, time) pair using the window and time fields only, never the
 * totals.
 */
package effects.timed;

import androidx.fragment.app.r_2;

import editor.model.Dimensions;

import strings.DefinitionFactory;

public abstract class TimeSpan {
    public int startWindow;
    public int startTime;
    public int startTotal;
    public int endWindow;
    public int endTime;
    public int endTotal;

    public TimeSpan(int startWindow, int startTime, int startTotal, int endWindow, int endTime, int endTotal) {
        this.startWindow = startWindow;
        this.startTime = startTime;
        this.startTotal = startTotal;
        this.endWindow = endWindow;
        this.endTime = endTime;
        this.endTotal = endTotal;
    }

    public final boolean contains(Dimensions timeWindow) {
        // The Dimensions width is read as the window index and its height as the time.
        int windowIndex = timeWindow.width;
        int timeMarker = timeWindow.height;

        // Any window strictly between start and end is inside, whatever the time. Example: with
        // start window 2 and end window 5, windows 3 and 4 always match.
        if (windowIndex < endWindow && startWindow + 1 <= windowIndex) {
            return true;
        }

        boolean isStartWindow = windowIndex == startWindow;
        boolean isEndWindow = windowIndex == endWindow;

        // When start and end share a window, the time must lie in [startTime, endTime], both ends
        // included.
        if (isStartWindow && isEndWindow) {
            if (timeMarker <= endTime && startTime <= timeMarker) {
                return true;
            }
        } else {
            // In the start window only the lower bound applies; in the end window only the upper
            // bound applies. Example: start (2, 100) and end (5, 40) accept (2, 150) and (5, 40)
            // but reject (2, 50) and (5, 41).
            if (isStartWindow) {
                if (timeMarker >= startTime) return true;
            } else if (isEndWindow && timeMarker <= endTime) return true;
        }
        return false;
    }

    public String toString() {
        int startIndex = this.startWindow;
        int startMarker = this.startTime;
        int startAbsolute = this.startTotal;
        int endIndex = this.endWindow;
        int endMarker = this.endTime;
        int endAbsolute = this.endTotal;

        StringBuilder builder = DefinitionFactory.p("startWindow = ", startIndex, ", startTime = ", startMarker, ", startTotal = ");
        r_2.t(builder, startAbsolute, ", endWindow = ", endIndex, ", endTime = ");
        builder.append(endMarker);
        builder.append(", endTotal = ");
        builder.append(endAbsolute);
        return builder.toString();
    }
}
