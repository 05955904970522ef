/*
 * Holds a constraint-layout row with a title and a subtitle text view. getRoot returns the stored
 * root as it is.
 */
package app.binding.rows;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public TitleItemBinding(ConstraintLayout root, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
