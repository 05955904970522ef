package com.fenriro.sdk.veui.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TimelineEffectsContainerView extends FrameLayout {
    public TimelineEffectsContainerView(Context context) {
        this(context, null);
    }

    public TimelineEffectsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
