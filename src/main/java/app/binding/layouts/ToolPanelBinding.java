/*
 * Keeps the views of a layout rooted in a CustomFrameLayout, including two lists, a seek bar,
 * preview and text containers, labels, icons and an included ButtonsBinding, in final fields set
 * once by the constructor. getRoot exposes the root frame to code typed against LayoutBinding.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import bindings.ButtonsBinding;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;

public final class ToolPanelBinding implements LayoutBinding {

    public final CustomFrameLayout rootView;

    /**
     * Typed as bindings.ButtonsBinding, which is a different class from the
     * app.binding.ButtonsBinding that TimelineBinding uses.
     */
    public final ButtonsBinding cvButtons;

    public final CustomFrameLayout cvFilters;

    public final ImageView ivTypeLogo;

    public final TextView tvFilterName;

    public final RecyclerView rvToolFilter;

    public final ConstraintLayout cvFilterSelection;

    public final RecyclerView rvTools;

    public final TextView tvImageValue;

    /**
     * Declared as AppCompatImageView, so a value typed only as ImageView cannot be passed for it.
     */
    public final AppCompatImageView ivPreview;

    public final TextView tvTitle;

    public final ImageView ivSubmit;

    public final FrameLayout previewContainer;

    public final AppCompatSeekBar seekBar;

    public final TextView tvOnOff;

    public final ImageView ivInformation;

    public final FrameLayout textContainer;

    /**
     * Seventeen parameters, in an order unlike the field order. With four TextViews, three
     * ImageViews and pairs of CustomFrameLayout, RecyclerView and FrameLayout parameters, a swap
     * within one type compiles and stores the wrong view. No parameter is null-checked.
     */
    public ToolPanelBinding(CustomFrameLayout rootView,
            CustomFrameLayout cvFilters, ButtonsBinding cvButtons,
            TextView tvFilterName, ImageView ivTypeLogo,
            RecyclerView rvToolFilter, ConstraintLayout cvFilterSelection,
            RecyclerView rvTools, TextView tvImageValue,
            AppCompatImageView ivPreview, TextView tvTitle,
            ImageView ivSubmit, FrameLayout previewContainer,
            AppCompatSeekBar seekBar, TextView tvOnOff,
            ImageView ivInformation, FrameLayout textContainer) {
        this.rootView = rootView;
        this.cvFilters = cvFilters;
        this.cvButtons = cvButtons;
        this.tvFilterName = tvFilterName;
        this.ivTypeLogo = ivTypeLogo;
        this.rvToolFilter = rvToolFilter;
        this.cvFilterSelection = cvFilterSelection;
        this.rvTools = rvTools;
        this.tvImageValue = tvImageValue;
        this.ivPreview = ivPreview;
        this.tvTitle = tvTitle;
        this.ivSubmit = ivSubmit;
        this.previewContainer = previewContainer;
        this.seekBar = seekBar;
        this.tvOnOff = tvOnOff;
        this.ivInformation = ivInformation;
        this.textContainer = textContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
