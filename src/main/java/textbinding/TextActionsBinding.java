package textbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.BackAwareEditText;

/**
 * The text actions bar of editor V2 and its lower-third controls, as looked up by the owner view:
 * the four caption actions (back, style, add, close), then the lower-third remove and save labels,
 * dividers, hint, input, slot tabs and options list.
 */
public final class TextActionsBinding implements ViewBinding {
    public final View root;
    public final ImageView colorButton;
    public final ImageView styleButton;
    public final ImageView typefaceButton;
    public final ImageView boldButton;
    public final TextView removeView;
    public final TextView doneView;
    public final View closeView;
    public final TextView hintView;
    public final BackAwareEditText textInput;
    public final TextView firstSlotView;
    public final View layerView;
    public final TextView secondSlotView;
    public final RecyclerView optionsList;

    public TextActionsBinding(View root, ImageView backAction, ImageView styleAction, ImageView addAction,
                              ImageView closeAction, TextView removeText, TextView saveText, View topDivider,
                              TextView hintLabel, BackAwareEditText textInput, TextView firstTab, View bottomDivider,
                              TextView secondTab, RecyclerView optionsList) {
        this.root = root;
        this.colorButton = backAction;
        this.styleButton = styleAction;
        this.typefaceButton = addAction;
        this.boldButton = closeAction;
        this.removeView = removeText;
        this.doneView = saveText;
        this.closeView = topDivider;
        this.hintView = hintLabel;
        this.textInput = textInput;
        this.firstSlotView = firstTab;
        this.layerView = bottomDivider;
        this.secondSlotView = secondTab;
        this.optionsList = optionsList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
