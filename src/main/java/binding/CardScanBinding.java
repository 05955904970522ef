package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The card-scan screen's binding: its root, which holds the scanner's fragment container. */
public final class CardScanBinding implements ViewBinding {
    public final ConstraintLayout root;

    public CardScanBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
