package controlbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A control bar's root and its three buttons, as looked up by the owner; kind tells which layout
 * they came from (16: playback controller).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final int kind;

    public ButtonsBinding(View root, View firstButton, View secondButton, View thirdButton, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
