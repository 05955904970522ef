/*
 * Builds the text of a frame-capture log entry from shared FrameStats and an elapsed time. Type 0
 * describes recording resuming and reports the black-frame count. Any other type describes a
 * capture timeout and reports the attempt number and the timeout rate.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import frames.FrameStats;
import text.MessageFormatter;

public final class FrameLogMessage implements LogMessage {
    public final int type;
    public final FrameStats frameStats;
    public final long elapsedMs;

    public String build() {
        String str;
        switch (this.type) {
            case 0: {
                FrameStats stats = this.frameStats;
                // getClass() throws NullPointerException right here when frameStats is null,
                // before any text is built.
                stats.getClass();
                str = MessageFormatter.formatMessage(new StringBuilder("BitmapFrameSource: Recording resumed after").append(elapsedMs).append(", generated"), stats.blackFrameCount, " black frames");
                break;
            }
            default: {
                FrameStats stats = this.frameStats;
                stats.getClass();
                // The rate is timeoutCount*100.0/attemptCount in double, e.g. 3 timeouts in 12
                // attempts gives 25.0; zero attempts yield Infinity or NaN rather than an
                // exception.
                str = "Frame capture timeout after " + elapsedMs + "ms (attempt #" + stats.attemptCount + ", timeout rate: " + (stats.timeoutCount * 100.0 / stats.attemptCount) + "%)";
                break;
            }
        }

        return str;
    }

    public FrameLogMessage(FrameStats frameStats, long elapsedMs, int type) {
        this.type = type;
        this.frameStats = frameStats;
        this.elapsedMs = elapsedMs;
    }
}
