package com.fenriro.sdk.veui.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EditorOverlayView extends FrameLayout {
    public EditorOverlayView(Context context) {
        this(context, null);
    }

    public EditorOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
