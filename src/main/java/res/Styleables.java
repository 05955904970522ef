package res;

import com.fenriro.sdk.veui.R;

/** Styleable attribute arrays of the timeline editor view. */
public final class Styleables {
    public static final int[] timeLineEditorView = R.styleable.TimeLineEditorView;

    private Styleables() {
    }
}
