package com.fenriro.sdk.veui.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TimelineContainerView extends FrameLayout {
    public TimelineContainerView(Context context) {
        this(context, null);
    }

    public TimelineContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
