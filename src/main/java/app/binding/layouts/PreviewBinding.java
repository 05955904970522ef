/*
 * Collects the preview layout's views, sub-bindings and two ClippingRowViews rows into public
 * final fields, which the constructor only stores. bind first fetches the container views: both
 * rows, the list, the error panel and the caption panel. It then looks up each container's
 * children from that container rather than from the root, wraps them in ButtonsBinding,
 * CaptionBinding and ClippingRowViews objects, and passes everything to the constructor by
 * position. getRoot returns the root layout.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;

import com.fenriro.sdk.veui.databinding.Views;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import app.binding.ButtonsBinding;
import bindings.CaptionBinding;
import tracks.ClippingRowViews;

import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.veui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PreviewBinding implements LayoutBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivButtonView;

    /**
     * Filled from id view_binding_factory_view2.
     */
    public final View shadowView;

    public final TitledImageView ivTitled;

    /**
     * Filled from id captions_underline_icon.
     */
    public final AppCompatImageButton ivBackBtn;

    /**
     * Built by ButtonsBinding.bindFirst from the view with id buttons_view.
     */
    public final ButtonsBinding cvButtons;

    public final RoundedConstraintLayout cvPlaceholder;

    public final Group grpPreviews;

    public final TextView tvTitle;

    public final ConstraintLayout cvPlayer;

    /**
     * Filled from id default_title.
     */
    public final TextView tvSubtitle;

    /**
     * Holds the first row, buttons_row_view. It is built from that row cast to ConstraintLayout, a
     * header binding and six children found inside the row.
     */
    public final ClippingRowViews secondCrvShaderedImage;

    /**
     * Wraps list_view, with its recycler view and two image views as the children.
     */
    public final ButtonsBinding cvOnOffButtons;

    public final CaptionBinding cvCaption;

    public final LinearLayout llButtonsView;

    public final CircularProgressIndicator piLoadingIndicator;

    public final SurfaceView svVideoSurface;

    public final ImageView ivPreviewLogo;

    public final RecyclerView rvCustomer;

    public final RelativeLayout rlLinearView;

    /**
     * Holds the second row, row_view2, built the same way as the first from its own header and six
     * children.
     */
    public final ClippingRowViews logoClipView;

    /**
     * Filled from id view_binding_factory_view.
     */
    public final View viewBackground;

    public final ButtonsBinding buttonsBinding;

    public final View topBar;

    public final View nextButton;

    public final View editButton;

    public final View volumeButton;

    public final View shuffleView;

    /**
     * Filled from id preview_required_text_view.
     */
    public final TextView extraTextView;

    /**
     * bind relies on this order. The five View parameters topBar through shuffleView, the three
     * ButtonsBinding parameters and the two ClippingRowViews each sit where a swap compiles
     * unnoticed. Nothing is null-checked.
     */
    public PreviewBinding(ConstraintLayout rootView,
            ImageView ivButtonView, View viewBackground,
            CircularProgressIndicator piLoadingIndicator,
            RelativeLayout rlLinearView, TextView tvTitle,
            Group grpPreviews, View shadowView,
            TextView tvSubtitle, ButtonsBinding cvButtons,
            CaptionBinding cvCaption, ConstraintLayout cvPlayer,
            AppCompatImageButton ivBackBtn, LinearLayout llButtonsView,
            ClippingRowViews secondCrvShaderedImage,
            ImageView ivPreviewLogo, TitledImageView ivTitled,
            ClippingRowViews logoClipView, ButtonsBinding cvOnOffButtons,
            RoundedConstraintLayout cvPlaceholder,
            SurfaceView svVideoSurface, RecyclerView rvCustomer,
            ButtonsBinding buttonsBinding, View topBar, View nextButton,
            View editButton, View volumeButton, View shuffleView,
            TextView extraTextView) {
        this.rootView = rootView;
        this.ivButtonView = ivButtonView;
        this.viewBackground = viewBackground;
        this.piLoadingIndicator = piLoadingIndicator;
        this.rlLinearView = rlLinearView;
        this.tvTitle = tvTitle;
        this.grpPreviews = grpPreviews;
        this.shadowView = shadowView;
        this.tvSubtitle = tvSubtitle;
        this.cvButtons = cvButtons;
        this.cvCaption = cvCaption;
        this.cvPlayer = cvPlayer;
        this.ivBackBtn = ivBackBtn;
        this.llButtonsView = llButtonsView;
        this.secondCrvShaderedImage = secondCrvShaderedImage;
        this.ivPreviewLogo = ivPreviewLogo;
        this.ivTitled = ivTitled;
        this.logoClipView = logoClipView;
        this.cvOnOffButtons = cvOnOffButtons;
        this.cvPlaceholder = cvPlaceholder;
        this.svVideoSurface = svVideoSurface;
        this.rvCustomer = rvCustomer;
        this.buttonsBinding = buttonsBinding;
        this.topBar = topBar;
        this.nextButton = nextButton;
        this.editButton = editButton;
        this.volumeButton = volumeButton;
        this.shuffleView = shuffleView;
        this.extraTextView = extraTextView;
    }

    /**
     * Binds the AI clipping layout (2131558473) by the ids ViewBindingFactory looks up for this
     * binding. The root is passed twice, as rootView and as cvPlayer. Unlike that lookup, the two rows'
     * headers and the error panel (buttonsBinding) get their three children and the loading panel
     * (cvCaption) its caption and cover, which the screen reads.
     * A missing view throws with its resource name.
     */
    public static PreviewBinding bind(View root) {
        // Cast before any lookup, so a root of another type fails with ClassCastException first.
        ConstraintLayout layout = (ConstraintLayout) root;
        // These seven container lookups run before any constructor argument is evaluated, so a
        // missing container is the first failure reported.
        View row = Views.find(root, R.id.buttons_row_view);
        View row2 = Views.find(root, R.id.row_view2);
        View list = Views.find(root, R.id.list_view);
        // Each header is looked up from its own row, so the id c_lo_square_btns, present in both
        // rows, is resolved separately for each.
        View rowHeader = Views.find(row, R.id.c_lo_square_btns);
        View rowHeader2 = Views.find(row2, R.id.c_lo_square_btns);
        // The error panel's children are passed below as startView, bottomView, endView, whereas
        // the row headers pass startView, endView, bottomView. The third and fourth ButtonsBinding
        // arguments therefore hold different children for the error panel than for the rows.
        View errorPanel = Views.find(root, R.id.buttons_view2);
        View captionPanel = Views.find(root, R.id.panel_view);
        // Arguments are evaluated left to right, so the first missing id in this list is the one
        // reported. The final int passed to each ButtonsBinding (4 for the row headers, 12 for the
        // list, 3 for the error panel) and to CaptionBinding (12) differs per call and belongs
        // with that call. Both row containers are cast to ConstraintLayout, which throws
        // ClassCastException for any other type.
        return new PreviewBinding(layout,
                Views.find(root, R.id.view_binding_factory_image_view), Views.find(root, R.id.view_binding_factory_view),
                Views.find(root, R.id.view_binding_factory_circular_progress_indicator),
                Views.find(root, R.id.view_binding_factory_relative_layout), Views.find(root, R.id.view_binding_factory_text_view),
                Views.find(root, R.id.view_binding_factory_group), Views.find(root, R.id.view_binding_factory_view2),
                Views.find(root, R.id.default_title), ButtonsBinding.bindFirst(Views.find(root, R.id.buttons_view)),
                new CaptionBinding(captionPanel, Views.find(captionPanel, R.id.caption), Views.find(captionPanel, R.id.cover), 12),
                layout,
                Views.find(root, R.id.captions_underline_icon), Views.find(root, R.id.buttons_linear_layout),
                new ClippingRowViews((ConstraintLayout) row, new ButtonsBinding(rowHeader, Views.find(rowHeader, R.id.startView),
                        Views.find(rowHeader, R.id.endView), Views.find(rowHeader, R.id.bottomView), 4),
                        Views.find(row, R.id.buttons_text_view3), Views.find(row, R.id.buttons_track_cut_view),
                        Views.find(row, R.id.buttons_app_compat_text_view), Views.find(row, R.id.buttons_app_compat_image_view),
                        Views.find(row, R.id.buttons_text_view4), Views.find(row, R.id.buttons_app_compat_text_view2)),
                Views.find(root, R.id.buttons_image_view2), Views.find(root, R.id.buttons_titled_image_view),
                new ClippingRowViews((ConstraintLayout) row2, new ButtonsBinding(rowHeader2, Views.find(rowHeader2, R.id.startView),
                        Views.find(rowHeader2, R.id.endView), Views.find(rowHeader2, R.id.bottomView), 4),
                        Views.find(row2, R.id.buttons_app_compat_seek_bar), Views.find(row2, R.id.buttons_text_view5),
                        Views.find(row2, R.id.buttons_text_view6), Views.find(row2, R.id.buttons_app_compat_seek_bar2),
                        Views.find(row2, R.id.buttons_text_view7), Views.find(row2, R.id.buttons_text_view8)),
                new ButtonsBinding(list, Views.find(list, R.id.buttons_recycler_view2),
                        Views.find(list, R.id.buttons_image_view3), Views.find(list, R.id.buttons_image_view4), 12),
                Views.find(root, R.id.text_editor_rounded_constraint_layout), Views.find(root, R.id.camera_surface_view),
                Views.find(root, R.id.preview_recycler_view2), new ButtonsBinding(errorPanel, Views.find(errorPanel, R.id.startView),
                        Views.find(errorPanel, R.id.bottomView), Views.find(errorPanel, R.id.endView), 3),
                Views.find(root, R.id.topBar), Views.find(root, R.id.nextButton), Views.find(root, R.id.editButton),
                Views.find(root, R.id.volumeButton), Views.find(root, R.id.shuffleView),
                Views.find(root, R.id.preview_required_text_view));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
