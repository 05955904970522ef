/*
 * Function1 that does one of two jobs chosen by caseId: case 0 maps a show flag to the owner's
 * current error, and every other caseId maps a FieldState to its validity as a Boolean.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldValidator implements Function1 {
    public final int caseId;

    public final TextFieldState owner;

    public FieldValidator(TextFieldState owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                // Example: with show false, or with no error on the owner's current selection
                // state, the result is null; only show true together with a non-null error returns
                // that error.
                boolean show = ((Boolean) obj).booleanValue();
                ApiStatus errorToShow = ((FieldState) this.owner.selectionState.getValue()).getError();
                return (errorToShow == null || !show) ? null : errorToShow;
            default:
                FieldState state = (FieldState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                boolean valid;
                if (!state.isValid()) {
                    if (!state.isValid()) {
                        TextFieldState textFieldState = this.owner;
                        textFieldState.getClass();
                    }
                    valid = false;
                } else {
                    valid = true;
                }
                return valid;
        }
    }
}
