package Yb;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snackbar as this code names it: a material {@link Snackbar} with its context ({@code h}),
 * its own view ({@code i}) and its anchor ({@code l}); {@code h()} shows it.
 */
public final class SnackbarHolder {
    /** The style attributes a snackbar's action button is looked up under. */
    public static final int[] E = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar bar;
    public final Context h;
    public final View i;
    public SnackbarAnchor l;
    /** The snackbar's callbacks (BaseTransientBottomBar's callback list); null until first use. */
    public java.util.List callbacks;

    private SnackbarHolder(Snackbar bar) {
        this.bar = bar;
        this.h = bar.getContext();
        this.i = bar.getView();
    }

    /** A short snackbar with the text on the view's nearest suitable parent. */
    public static SnackbarHolder g(View view, CharSequence text) {
        return new SnackbarHolder(Snackbar.make(view, text, Snackbar.LENGTH_SHORT));
    }

    public void h() {
        bar.show();
    }
}
