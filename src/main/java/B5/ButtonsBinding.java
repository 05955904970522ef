package B5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A root and the three child views its owner has already looked up; kind tells which layout they
 * came from (14 media trimmer container: track sound wave, timer text and trimmer).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View trackView;
    public final View timerView;
    public final View trimmerView;
    public final int kind;

    public ButtonsBinding(View root, View trackView, View timerView, View trimmerView, int kind) {
        this.root = root;
        this.trackView = trackView;
        this.timerView = timerView;
        this.trimmerView = trimmerView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
