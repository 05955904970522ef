package viewtags;

import android.view.View;
import android.view.ViewParent;

import app.R;
import kotlin.jvm.functions.Function1;

/** The steps of the tagged-value lookup: a view's parent view, and the value it carries. */
public final class TagLookups {
    /** The parent of a view when that is a view, else null. */
    public static final Function1 PARENT = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    /** The tagged value a view carries, or null. */
    public static final Function1 VALUE = view -> {
        Object tag = ((View) view).getTag(R.id.mobile_view_tag_value_id);
        return tag instanceof TaggedValue ? tag : null;
    };

    private TagLookups() {
    }
}
