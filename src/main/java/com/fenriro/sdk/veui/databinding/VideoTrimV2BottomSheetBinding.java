package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindings.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;

/**
 * The views of the V2 clip trim sheet (layout video_trim_v2_bottom_sheet), under the short names
 * the sheet reads: a the root, b the panel (the root again, sized to the screen), c the header with
 * title, cancel and apply buttons, d the duration text, e the trim timeline. The view binding
 * delegate (case 13) finds them by id.
 */
public final class VideoTrimV2BottomSheetBinding implements ViewBinding {
    public final CustomFrameLayout a;
    public final CustomFrameLayout b;
    public final ButtonsBinding c;
    public final TextView d;
    public final TimelineContainerV2View e;

    public VideoTrimV2BottomSheetBinding(CustomFrameLayout a, CustomFrameLayout b, ButtonsBinding c, TextView d,
            TimelineContainerV2View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
