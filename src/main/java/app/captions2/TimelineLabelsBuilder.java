/*
 * When run, rebuilds the container's row of per-second time labels. It removes the old views and
 * adds one TextView for each whole second from 0 through the rounded start second. The labels'
 * centers are spaced secondWidth pixels apart, with the first label centered on the screen.
 * Finally it sets the container width to the sum of the label widths and margins.
 */
package app.captions2;

import app.R;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.kotlin.Intrinsics;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import app.account.ui.LocaleFormatter;
import math.MathUtils;

public final class TimelineLabelsBuilder implements Runnable {

    public final LinearLayout container;

    public final long startMs;
    public final double durationSec;
    public final TimelineContainerV2View timeline;

    public TimelineLabelsBuilder(LinearLayout container, long startMs, double durationSec, TimelineContainerV2View timeline) {
        this.container = container;
        this.startMs = startMs;
        this.durationSec = durationSec;
        this.timeline = timeline;
    }

    @Override
    public final void run() {
        LinearLayout container = this.container;
        container.removeAllViews();
        // With a startMs of 3000, lastSecond is 3 and the loop adds labels for seconds 0, 1, 2 and
        // 3.
        int lastSecond = MathUtils.roundToInt(startMs / 1000.0F);
        // Pixel distance between the centers of consecutive labels, computed as durationSec times
        // 1000.
        double secondWidth = 1000L * durationSec;
        Paint paint = new TextPaint();
        // This size is used only to measure label widths for the margins. The TextViews themselves
        // are set to 11 through setTextSize.
        paint.setTextSize(container.getResources().getDimension(R.dimen.timeline_label_text_size));
        int index = 0;
        if (lastSecond >= 0) {
            int previousWidth = 0;
            int totalWidth = 0;
            while (true) {
                long timeMs = index * 1000L;
                String label = LocaleFormatter.format(this.timeline.getDurationFormatter(), timeMs);
                int labelWidth = (int) paint.measureText(label);
                Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int color = container.getContext().getResources().getColor(R.color.timeline_label_text);
                TextView view = new TextView(context);
                view.setTextSize(11.0F);
                view.setTextColor(color);
                view.setText(label);
                view.setMaxLines(1);
                int margin;
                if (index == 0) {
                    // The first label is centered at half the screen width, so second zero lines
                    // up with the middle of the display. Integer division drops an odd half pixel.
                    margin = container.getResources().getDisplayMetrics().widthPixels / 2 - labelWidth / 2;
                } else {
                    // Subtracting half of each neighbour's width keeps the centers secondWidth
                    // apart. With secondWidth 120, a previous width of 30 and this width of 40,
                    // the margin is 120 - 15 - 20 = 85.
                    margin = (int) (secondWidth - previousWidth / 2 - labelWidth / 2);
                }
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMarginStart(margin);
                previousWidth = labelWidth;
                // Adds each label's width plus its margin, and the total becomes the container
                // width.
                totalWidth += labelWidth + margin;
                container.addView(view, params);
                if (index == lastSecond) {
                    // After the last label, index carries the total width of all labels.
                    index = totalWidth;
                    break;
                }
                index++;
            }
        }
        // If lastSecond is negative no labels are added and index stays 0, so the container width
        // becomes 0.
        container.getLayoutParams().width = index;
    }
}
