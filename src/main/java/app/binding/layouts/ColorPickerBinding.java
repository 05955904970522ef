/*
 * Keeps the color picker layout's views and an included buttons binding in final fields set once
 * by the constructor, with getRoot exposing the root frame.
 */
package app.binding.layouts;

import android.view.View;

import binding.LayoutBinding;
import bindings.ButtonsBinding;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.ui.widget.ColorSeekBar;
import com.fenriro.sdk.veui.ui.widget.PhotoshopColorPickerView;

public final class ColorPickerBinding implements LayoutBinding {
    public final CustomFrameLayout rootView;
    public final CustomFrameLayout cvContent;
    public final PhotoshopColorPickerView colorPicker;
    public final ColorSeekBar colorSeekBar;
    /**
     * Typed as bindings.ButtonsBinding, which is a different class from the
     * app.binding.ButtonsBinding that CanvasBinding uses.
     */
    public final ButtonsBinding includeButtons;

    /**
     * rootView and cvContent share the CustomFrameLayout type, so swapping them compiles, and
     * getRoot would then return the content frame.
     */
    public ColorPickerBinding(CustomFrameLayout rootView, CustomFrameLayout cvContent, ButtonsBinding includeButtons, ColorSeekBar colorSeekBar, PhotoshopColorPickerView colorPicker) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.includeButtons = includeButtons;
        this.colorSeekBar = colorSeekBar;
        this.colorPicker = colorPicker;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
