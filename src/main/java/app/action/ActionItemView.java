package app.action;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The row view of an action item: the root of MultiLayoutBinding's layout 1, which holds its three
 * texts and its icon.
 */
public class ActionItemView extends ConstraintLayout {
    public ActionItemView(Context context) {
        super(context);
    }

    public ActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
