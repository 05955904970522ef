/*
 * Timed effect whose drawable is a speed effect. It is always placed at timeline index 1 with
 * attachToTimeline true, and each instance gets a new random stable UUID.
 */
package effects.timed;

import android.os.ParcelUuid;

import androidx.fragment.app.r_2;

import com.fenriro.sdk.core.effects.SpeedEffectDrawable;

import editor.model.Dimensions;

import java.util.UUID;

public final class SpeedTimedEffect extends TimedEffect {
    public SpeedTimedEffect(SpeedEffectDrawable speedDrawable, Dimensions startWindow, int startTime, Dimensions endWindow, int endTime) {
        // Each Dimensions gives the window from width and the time from height. The int startTime
        // and endTime arguments become the start and end totals.
        super(
                speedDrawable,
                startWindow.width,
                startWindow.height,
                startTime,
                endWindow.width,
                endWindow.height,
                endTime,
                1, // timelineIndex
                true, // attachToTimeline
                new ParcelUuid(UUID.randomUUID())
        );
    }

    /**
     * The cast holds because both constructors accept only a SpeedEffectDrawable.
     */
    public final float getSpeed2() {
        SpeedEffectDrawable drawable = (SpeedEffectDrawable) this.drawable;
        return drawable.getSpeed();
    }

    @Override
    public final String toString() {
        return r_2.j("SpeedTimedEffect{", super.toString());
    }

    public SpeedTimedEffect(SpeedEffectDrawable speedDrawable) {
        // Spans window 0 from time 0 to Integer.MAX_VALUE, with totals from 0 to
        // Integer.MAX_VALUE. Under TimeSpan.contains, only positions in window 0 fall inside.
        this(speedDrawable, new Dimensions(0, 0), 0, new Dimensions(0, Integer.MAX_VALUE), Integer.MAX_VALUE);
    }
}
