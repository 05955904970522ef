/*
 * EditorAction wrapping a list of actions; equals and hashCode follow the list, while toString
 * leaves the list out.
 */
package app.captions2;

import java.util.List;

import app.common.kotlin.Intrinsics;

public final class EditVoice extends EditorAction {
    public final List actions;

    public EditVoice(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "actions");
        this.actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditVoice)) {
            return false;
        }
        return Intrinsics.areEqual(this.actions, ((EditVoice) obj).actions);
    }

    @Override
    public final int hashCode() {
        // Calls actions.hashCode() with no null guard, relying on the non-null check done in the
        // constructor.
        return this.actions.hashCode();
    }

    @Override
    public final String toString() {
        return "EditVoice";
    }
}
