/*
 * View and stream helpers. closeQuietly closes a stream without surfacing IOException. A
 * TaggedValue is stored on a view under R.id.mobile_view_tag_value_id and read back through a
 * sequence that starts at the view.
 */
package app.core2;

import android.view.View;

import java.io.Closeable;
import java.io.IOException;

import seq.SequenceOps;
import viewtags.TagLookups;
import viewtags.TaggedValue;
import app.R;

public abstract class ViewUtilsKt {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed; runtime exceptions from close still propagate,
                // and a null closeable is ignored.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static final TaggedValue getViewTaggedValue(View view) {
        Ul.l.f(view, "<this>");
        // A sequence is built from view, stepped by TagLookups.PARENT and mapped with
        // TagLookups.VALUE with nulls dropped; the first hit is returned, or null when there is
        // none.
        return (TaggedValue) SequenceOps.firstOrNull(SequenceOps.mapNonNull(SequenceOps.iterate(view, TagLookups.PARENT), TagLookups.VALUE));
    }

    public static final void setViewTaggedValue(View view, TaggedValue value) {
        Ul.l.f(view, "<this>");
        view.setTag(R.id.mobile_view_tag_value_id, value);
    }
}
