/*
 * Wraps a ConstraintLayout row with an icon ImageView and an AppCompatTextView label, and records
 * an int variant given by the caller.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.RootViewBinding;

public final class ItemTextBinding implements RootViewBinding {

    public final int variant;
    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final AppCompatTextView labelText;

    public ItemTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView img, @NonNull AppCompatTextView text, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.iconImage = img;
        this.labelText = text;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so variant does not change the root that callers
        // receive.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
