/*
 * Keeps a layout's views and its three ButtonsBinding, one CaptionBinding and one
 * TextEditorBinding sub-bindings in public final fields. The constructor sets each field once and
 * nothing reassigns them. getRoot hands back the root ConstraintLayout, so code typed only against
 * LayoutBinding can reach the whole layout.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import app.binding.ButtonsBinding;
import bindings.CaptionBinding;

import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.veui.ui.widget.BoardView;

public final class CanvasBinding implements LayoutBinding {
    public final ConstraintLayout rootView;
    public final TextEditorBinding canvasLayout;
    public final ConstraintLayout cvButtons;
    public final ButtonsBinding cvLayoutCheck;
    public final RoundedConstraintLayout cvFilterSelection;
    public final RecyclerView rvTemplatePreview;
    public final RecyclerView rvCustomFontsList;
    public final CaptionBinding cvCaption;
    public final BoardView boardView;
    public final SurfaceView svPlayerView;
    public final ButtonsBinding cvHeader;
    public final ButtonsBinding cvHeaderButton;
    public final ImageView ivPreviewInfo;

    /**
     * Parameter order differs from field order. Three parameters are ButtonsBinding, two are
     * RecyclerView and two are ConstraintLayout, so swapping two of the same type compiles and
     * stores the wrong view; match arguments by parameter name. No argument is checked for null,
     * so a null reaches its field as it is.
     */
    public CanvasBinding(ConstraintLayout rootView,
            RecyclerView rvCustomFontsList, BoardView boardView,
            ButtonsBinding cvHeader, CaptionBinding cvCaption,
            ConstraintLayout cvButtons,
            ButtonsBinding cvLayoutCheck,
            RoundedConstraintLayout cvFilterSelection,
            ImageView ivPreviewInfo, SurfaceView svPlayerView,
            TextEditorBinding canvasLayout, ButtonsBinding cvHeaderButton,
            RecyclerView rvTemplatePreview) {
        this.rootView = rootView;
        this.rvCustomFontsList = rvCustomFontsList;
        this.boardView = boardView;
        this.cvHeader = cvHeader;
        this.cvCaption = cvCaption;
        this.cvButtons = cvButtons;
        this.cvLayoutCheck = cvLayoutCheck;
        this.cvFilterSelection = cvFilterSelection;
        this.ivPreviewInfo = ivPreviewInfo;
        this.svPlayerView = svPlayerView;
        this.canvasLayout = canvasLayout;
        this.cvHeaderButton = cvHeaderButton;
        this.rvTemplatePreview = rvTemplatePreview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
