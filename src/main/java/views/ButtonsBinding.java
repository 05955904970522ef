package views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by small layouts; kind names the layout and decides which named field each
 * child view lands in: 17 the timeline editor strip (effects, seekBar, thumbnails); any other
 * kind a control with its label and, where the row has one, a button (control, label, button).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View effects;
    public final View seekBar;
    public final View thumbnails;
    public final View control;
    public final View label;
    public final View button;

    public ButtonsBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        this.effects = kind == 17 ? first : null;
        this.seekBar = kind == 17 ? second : null;
        this.thumbnails = kind == 17 ? third : null;
        this.control = kind != 17 ? first : null;
        this.label = kind != 17 ? second : null;
        this.button = kind != 17 ? third : null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
