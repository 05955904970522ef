/*
 * Timer task that drives CountdownView one tick at a time. It writes the size, alpha and digit the
 * view draws, then posts a redraw to the view's thread. Each tick advances elapsed and a frame
 * counter that wraps every 1000 ticks. Once elapsed reaches startTime, the task stops the timer
 * and posts the end notice.
 */
package app.dialog;

import android.animation.ValueAnimator;

import java.util.Timer;
import java.util.TimerTask;

public final class AnimationTickTask extends TimerTask {
    public final long startTime;
    public final CountdownView view;

    public AnimationTickTask(CountdownView countdownView, long j) {
        this.view = countdownView;
        this.startTime = j;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        CountdownView countdownView = this.view;
        float baseTextSize = countdownView.baseTextSize;
        if (countdownView.elapsed < this.startTime) {
            // The frame wraps at 1000 before the values are computed, so each second restarts the
            // grow-in and reports onAnimationUpdate.
            if (countdownView.frame >= 1000) {
                countdownView.textSize = baseTextSize;
                countdownView.frame = 0;
                CountdownListener countdownListener = countdownView.listener;
                if (countdownListener != null) {
                    countdownListener.onAnimationUpdate(new ValueAnimator());
                }
            }
            int i = countdownView.frame;
            // Text grows during the first 250 frames, shrinks after 900 and becomes visible after 200
            float scale = (i < 250 ? i * 4 : i > 900 ? 1000 - ((i - 900) * 2) : 1000) / 1000.0f;
            countdownView.textSize = scale * baseTextSize;
            countdownView.alpha = (int) (((i < 200 ? 0 : 1000) / 1000.0f) * 255);
            // Integer division counts down whole seconds: with startTime 3000 and elapsed 500,
            // (4000 - 500) / 1000 = 3.
            Long dot = Long.valueOf(((this.startTime + 1000) - countdownView.elapsed) / 1000);
            String text = dot.toString();
            // Right-to-left layouts show locale-formatted digits
            if (countdownView.getLayoutDirection() == 1) {
                text = countdownView.numberFormat.format(dot);
            }
            countdownView.text = text;
            countdownView.post(new ViewUpdateTask(countdownView, 0));
            countdownView.frame++;
            countdownView.elapsed++;
            return;
        }
        // Reached once elapsed >= startTime. The timer is cancelled here, and the end is posted
        // to the view.
        countdownView.running = false;
        Timer timer = countdownView.timer;
        if (timer != null) {
            timer.cancel();
        }
        countdownView.timer = null;
        countdownView.post(new ViewUpdateTask(countdownView, 1));
    }
}
