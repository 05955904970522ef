/*
 * Returns a timeline dimension of the container view as a Float, chosen by kind: effect height,
 * effect spacing, effect corner radius, or edge width for any other kind.
 */
package app.captions2;

import app.R;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;

import kotlin.jvm.functions.Function0;

public final class TimelineDimen implements Function0<Float> {

    public final TimelineContainerV2View instance;
    public final int kind;

    public TimelineDimen(TimelineContainerV2View bmtimelinecontainerv2view, int i) {
        this.kind = i;
        this.instance = bmtimelinecontainerv2view;
    }

    @Override
    public final Float invoke() {
        switch (this.kind) {
            case 0:
                // getDimensionPixelSize gives a whole number of pixels, and multiplying by 1.0f
                // only converts it to float.
                return this.instance.getResources().getDimensionPixelSize(R.dimen.timeline_v2_effect_height) * 1.0f;
            case 1:
                return this.instance.getResources().getDimensionPixelSize(R.dimen.timeline_v2_effect_spacing) * 1.0f;
            case 2:
                return this.instance.getResources().getDimensionPixelSize(R.dimen.timeline_v2_effect_corner_radius) * 1.0f;
            default:
                return this.instance.getResources().getDimensionPixelSize(R.dimen.timeline_v2_edge_width) * 1.0f;
        }
    }
}
