package tracks;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.TrackCutView;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class ClippingRowViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ButtonsBinding rowButtonsBinding;
    public final TextView textView3;
    public final TrackCutView trackCutView;
    public final AppCompatTextView appCompatTextView;
    public final AppCompatImageView appCompatImageView;
    public final TextView textView4;
    public final AppCompatTextView appCompatTextView2;

    public ClippingRowViews(ConstraintLayout root, ButtonsBinding rowButtonsBinding, TextView textView3, TrackCutView trackCutView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, TextView textView4, AppCompatTextView appCompatTextView2) {
        this.root = root;
        this.rowButtonsBinding = rowButtonsBinding;
        this.textView3 = textView3;
        this.trackCutView = trackCutView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatImageView = appCompatImageView;
        this.textView4 = textView4;
        this.appCompatTextView2 = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
