/*
 * Helpers for the end icons of a TextInputLayout. Two of them tint an icon's drawable, resolving a
 * stateful color list against the layout's and the icon's merged drawable states. One maps an int
 * to an ImageView scale type, and one makes an icon's focus, click and accessibility settings
 * follow whether it has a click listener.
 */
package app.account.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

import view.ViewUtils;

public abstract class TextInputIconUtils {

    /**
     * The drawable is mutated before tinting, so the tint does not change other users of the same
     * drawable state. A null color list clears the tint, and a non-stateful one is applied as
     * given.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton icon, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawable.setTintList(colorStateList);
            } else {
                // Merge the layout's state with the icon's own state.
                int[] layoutState = textInputLayout.getDrawableState();
                int[] iconState = icon.getDrawableState();
                int length = layoutState.length;
                // Example: layout state {a, b} and icon state {c} give {a, b, c}. copyOf pads to
                // length 3, and arraycopy fills from index 2. The color is fixed for the states at
                // call time and does not follow later state changes.
                int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedState, length, iconState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The icon is given the drawable again only when the one it holds is not the tinted
        // drawable. When the icon has no drawable, both sides are null and nothing is set.
        if (icon.getDrawable() != drawable) {
            icon.setImageDrawable(drawable);
        }
    }

    /**
     * Values 0 to 6 map to ImageView scale types. 4, and any value outside 0 to 6 including
     * negatives, give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i2) {
        switch (i2) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    /**
     * Does nothing unless the icon has a drawable and the color list is stateful. Unlike
     * applyIconTint, it always sets the mutated drawable back and leaves the tint mode alone.
     */
    public static void applyStatefulTint(TextInputLayout textInputLayout, CheckableImageButton icon, ColorStateList colorStateList) {
        Drawable drawable = icon.getDrawable();
        if (icon.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = icon.getDrawableState();
            int length = layoutState.length;
            int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, combinedState, length, iconState.length);
            int colorForState = colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor());
            Drawable drawableMutate = drawable.mutate();
            drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
            icon.setImageDrawable(drawableMutate);
        }
    }

    /**
     * The listener is read at call time, so later listener changes are not reflected until this
     * runs again. Long clicks are disabled in every case.
     */
    public static void updateClickableState(CheckableImageButton view) {
        WeakHashMap weakHashMap = ViewUtils.viewMap;
        boolean hasOnClickListeners = view.hasOnClickListeners();
        view.setFocusable(hasOnClickListeners);
        view.setClickable(hasOnClickListeners);
        view.f = hasOnClickListeners;
        view.setLongClickable(false);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and IMPORTANT_FOR_ACCESSIBILITY_NO, so
        // an icon without a listener is hidden from accessibility services.
        view.setImportantForAccessibility(hasOnClickListeners ? 1 : 2);
    }
}
