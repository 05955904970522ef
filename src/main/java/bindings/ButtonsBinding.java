package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by small item and button layouts; kind names the layout and decides which
 * named field each child view lands in:
 * 0 the quiz answer item (iconView, secondIconView, answerInput),
 * 6 the gallery media item (durationView, checkView, thumbnailView),
 * 7 an included buttons layout or pager page, bound as a whole from its root view.
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View iconView;
    public final View secondIconView;
    public final View answerInput;
    public final View durationView;
    public final View checkView;
    public final View thumbnailView;

    public ButtonsBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.iconView = kind == 0 ? first : null;
        this.secondIconView = kind == 0 ? second : null;
        this.answerInput = kind == 0 ? third : null;
        this.durationView = kind == 6 ? first : null;
        this.checkView = kind == 6 ? second : null;
        this.thumbnailView = kind == 6 ? third : null;
    }

    /** An included buttons layout, bound from its root (its children are not looked up). */
    public static ButtonsBinding bind(View view) {
        return new ButtonsBinding(view, null, null, null, 7);
    }

    /** A pager's current page, bound from its root like an included layout. */
    public static ButtonsBinding bindPage(View view) {
        return new ButtonsBinding(view, null, null, null, 7);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
