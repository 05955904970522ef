package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A plain holder: all fields are set once in the constructor and none is checked for null.
 */
public final class PreviewBinding implements LayoutBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivButtonView;

    public final View shadowView;

    public final TitledImageView ivTitled;

    public final AppCompatImageButton ivBackBtn;

    public final ButtonsBinding cvButtons;

    public final RoundedConstraintLayout cvPlaceholder;

    public final Group grpPreviews;

    public final TextView tvTitle;

    public final ConstraintLayout cvPlayer;

    public final TextView tvSubtitle;

    public final ClippingRowViews secondCrvShaderedImage;

    public final ButtonsBinding cvOnOffButtons;

    public final CaptionBinding cvCaption;

    public final LinearLayout llButtonsView;

    public final CircularProgressIndicator piLoadingIndicator;

    public final SurfaceView svVideoSurface;

    public final ImageView ivPreviewLogo;

    public final RecyclerView rvCustomer;

    public final RelativeLayout rlLinearView;

    public final ClippingRowViews logoClipView;

    public final View viewBackground;

    /**
     * This is the third ButtonsBinding, next to cvButtons and cvOnOffButtons. Only the constructor
     * argument position tells them apart.
     */
    public final ButtonsBinding buttonsBinding;

    /** The root (rootView), under the name the AI clipping screen reads. */
    public final ConstraintLayout rootLayout;

    /** The placeholder card (cvPlaceholder). */
    public final RoundedConstraintLayout cardLayout;

    /** The subtitle (tvSubtitle). */
    public final TextView subtitleLabel;

    /** The video surface (svVideoSurface). */
    public final SurfaceView videoSurface;

    /** The titled image (ivTitled). */
    public final TitledImageView titledImage;

    /** The loading indicator (piLoadingIndicator). */
    public final CircularProgressIndicator loadingIndicator;

    /**
     * This constructor has twenty-three arguments in an order unlike the fields. Several types
     * repeat, so a swap still compiles: three ButtonsBinding, two ClippingRowViews, two TextViews,
     * two ConstraintLayouts including the root, two ImageViews and two plain Views. viewBackground
     * and shadowView accept any View at all.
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
            ButtonsBinding buttonsBinding) {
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
        this.rootLayout = rootView;
        this.cardLayout = cvPlaceholder;
        this.subtitleLabel = tvSubtitle;
        this.videoSurface = svVideoSurface;
        this.titledImage = ivTitled;
        this.loadingIndicator = piLoadingIndicator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
