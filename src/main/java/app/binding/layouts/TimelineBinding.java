/*
 * Keeps the views of a layout rooted in a ConstraintLayout, among them a clips view, a playback
 * cursor view, a video surface and an included ButtonsBinding, in final fields set once by the
 * constructor; getRoot exposes the root.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import app.binding.ButtonsBinding;

import com.fenriro.sdk.veui.ui.widget.CursorPlaybackView;
import com.fenriro.sdk.veui.ui.widget.TemplateClipsView;

public final class TimelineBinding implements LayoutBinding {

    public final ConstraintLayout rootView;

    public final ButtonsBinding cvHeaderContainer;

    public final ImageView ivArrow;

    public final SurfaceView svVideoView;

    public final TextView tvTitle;

    public final TextView tvNext;

    public final TextView tvLabel;

    public final Button btnAction;

    public final ProgressBar progressBar;

    public final TemplateClipsView clipsView;

    public final ConstraintLayout cvFooter;

    public final CursorPlaybackView playBackView;

    /**
     * Parameter order differs from field order. tvTitle, tvNext and tvLabel are adjacent
     * TextViews, and rootView and cvFooter are both ConstraintLayouts, so a swap within either
     * group compiles and stores the wrong view. No parameter is null-checked.
     */
    public TimelineBinding(ConstraintLayout rootView,
            Button btnAction, TemplateClipsView clipsView,
            CursorPlaybackView playBackView, TextView tvTitle,
            TextView tvNext, TextView tvLabel,
            ConstraintLayout cvFooter, ImageView ivArrow,
            ProgressBar progressBar, SurfaceView svVideoView,
            ButtonsBinding cvHeaderContainer) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.clipsView = clipsView;
        this.playBackView = playBackView;
        this.tvTitle = tvTitle;
        this.tvNext = tvNext;
        this.tvLabel = tvLabel;
        this.cvFooter = cvFooter;
        this.ivArrow = ivArrow;
        this.progressBar = progressBar;
        this.svVideoView = svVideoView;
        this.cvHeaderContainer = cvHeaderContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
