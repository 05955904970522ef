/*
 * Holds ready references to the root layout and eight child views of one layout, so callers reach
 * them through fields instead of repeated lookups; the constructor sets every field once and
 * getRoot hands back the root.
 */
package panels;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView;
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class DurationPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton appCompatButton;
    public final VideoDurationTimeline videoDurationTimeline;
    public final TextView textView;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references together, so showing
     * or hiding it changes several views at once.
     */
    public final Group group;
    public final TextView textView2;
    public final TextView textView3;
    public final ItemPickerView itemPickerView;
    public final View view;

    /**
     * Arguments are stored as given, with no null checks, and the three TextView arguments share
     * one type, so a misordered call still compiles.
     */
    public DurationPanelBinding(ConstraintLayout root, AppCompatButton appCompatButton, VideoDurationTimeline videoDurationTimeline, TextView textView, Group group, TextView textView2, TextView textView3, ItemPickerView itemPickerView, View view) {
        this.root = root;
        this.appCompatButton = appCompatButton;
        this.videoDurationTimeline = videoDurationTimeline;
        this.textView = textView;
        this.group = group;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.itemPickerView = itemPickerView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
