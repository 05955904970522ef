/*
 * Binds the volume sheet's views. bind looks up each child by its R id and throws with the
 * resource name when one is absent. It builds the nested button row binding from its included view
 * and hands the rest to the constructor, which stores the root under both rootView and container.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;

import app.R;
import bindings.ButtonsBinding;

/**
 * View binding of the volume sheet layout (volume_sheet): the sheet container, the included
 * title and button row, the settings area that takes touches, the label, the seek bar and the
 * value text.
 */
public final class VolumeSheetBinding implements ViewBinding {
    public final CustomFrameLayout rootView;
    /**
     * Same object as rootView when built by bind.
     */
    public final CustomFrameLayout container;
    public final ButtonsBinding buttons;
    public final ConstraintLayout touchArea;
    public final TextView label;
    public final AppCompatSeekBar seekBar;
    public final TextView valueText;

    public VolumeSheetBinding(CustomFrameLayout rootView, CustomFrameLayout container, ButtonsBinding buttons,
                              ConstraintLayout touchArea, TextView label, AppCompatSeekBar seekBar, TextView valueText) {
        this.rootView = rootView;
        this.container = container;
        this.buttons = buttons;
        this.touchArea = touchArea;
        this.label = label;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    @Override
    public CustomFrameLayout getRoot() {
        return this.rootView;
    }

    /** Binds the inflated volume sheet; a missing child throws with its resource name. */
    public static VolumeSheetBinding bind(View root) {
        View buttonsView = require(root, R.id.volume_sheet_buttons);
        // The included row's view is handed to ButtonsBinding.bind; the sheet keeps only the
        // resulting binding, not the row view.
        ButtonsBinding buttons = ButtonsBinding.bind(buttonsView);
        ConstraintLayout touchArea = require(root, R.id.volume_sheet_settings_container);
        TextView label = require(root, R.id.volume_sheet_title);
        LinearLayout settingsRow = require(root, R.id.volume_sheet_settings_row);
        ImageView icon = require(root, R.id.volume_sheet_icon);
        AppCompatSeekBar seekBar = require(root, R.id.volume_sheet_seek_bar);
        TextView valueText = require(root, R.id.volume_sheet_value);
        // The root must be a CustomFrameLayout, or this cast throws ClassCastException; it runs
        // after all child lookups, so a missing child is reported first.
        CustomFrameLayout layout = (CustomFrameLayout) root;
        return new VolumeSheetBinding(layout, layout, buttons, touchArea, label, seekBar, valueText);
    }

    /**
     * Same lookup as in TrimmerBinding: the unchecked cast lets any View through, so a wrong type
     * fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
