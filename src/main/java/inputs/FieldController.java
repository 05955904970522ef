package inputs;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/** A drop-down field: its end icon is checked while the suggestions popup shows. */
public final class FieldController extends SelectionController {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    public boolean popupShowing;

    public FieldController(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    @Override
    public void updateState(boolean open) {
        endIcon.setChecked(open);
    }
}
