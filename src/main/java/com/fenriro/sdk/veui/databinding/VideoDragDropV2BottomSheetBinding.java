package com.fenriro.sdk.veui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.R;

/**
 * The views of the clip reorder sheet (layout video_drag_drop_v2_bottom_sheet): b the sheet frame,
 * c the panel header, d the touch-blocking cover, e the horizontal list of clips.
 */
public final class VideoDragDropV2BottomSheetBinding implements ViewBinding {
    public final View a;
    public final CustomFrameLayout b;
    public final IncludeCaptionsPanelBinding c;
    public final View d;
    public final RecyclerView e;

    public VideoDragDropV2BottomSheetBinding(View root, CustomFrameLayout frame, IncludeCaptionsPanelBinding header, View cover, RecyclerView clipsList) {
        this.a = root;
        this.b = frame;
        this.c = header;
        this.d = cover;
        this.e = clipsList;
    }

    @Override
    public View getRoot() {
        return a;
    }

    public static VideoDragDropV2BottomSheetBinding bind(View root) {
        return new VideoDragDropV2BottomSheetBinding(root,
                Views.find(root, R.id.dragDropContent),
                IncludeCaptionsPanelBinding.bind(Views.find(root, R.id.dragDropHeader)),
                Views.find(root, R.id.dragDropCover),
                Views.find(root, R.id.dragDropList));
    }
}
