/*
 * Abstract base that only hands its item view to its superclass constructor.
 */
package app.garnerex;

import android.view.View;

public abstract class BaseViewHolder extends t4.k0_2 {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
