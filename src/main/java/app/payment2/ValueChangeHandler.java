/*
 * Callback with two variants, chosen by the constructor. Variant 0 handles a text field edit: it
 * checks the new text against the current field state and raw value, keeps the selection and
 * composition in step, and on acceptance looks up a matching FieldState in the FormField to pass
 * on. Variant 1 wraps a SheetEntry, together with a coroutine scope and four callbacks, into
 * composable content and passes that on. Both variants report through onResult.
 */
package app.payment2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.account.ui.InputRules;
import app.common.kotlin.Intrinsics;
import app.form.EntryContent;
import composables.ComposableContent;
import coroutines.internal.CoroutineScopeHolder;
import functions.Callback;
import kotlin.Unit;
import ranges.SelectionRange;
import sheets.SheetEntry;
import text.TextValue;

public final class ValueChangeHandler implements Callback {
    public final int variant;
    /**
     * Receives the found FieldState in variant 0 and the built ComposableContent in variant 1.
     */
    public final Callback onResult;
    /**
     * A FormField in variant 0 and a coroutine scope in variant 1; the four slots after it change
     * type in the same way.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ValueChangeHandler(Callback callback, CoroutineScopeHolder coroutineScopeHolder, Callback callback2, Callback callback3, Callback callback4, Callback callback5) {
        this.variant = 1;
        this.onResult = callback;
        this.owner = coroutineScopeHolder;
        this.first = callback2;
        this.second = callback3;
        this.third = callback4;
        this.fourth = callback5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FormField formField = (FormField) this.owner;
                State policyState = (MutableState) this.first;
                State rawValueState = (MutableState) this.second;
                MutableState selectionState = (MutableState) this.third;
                MutableState compositionState = (MutableState) this.fourth;
                TextValue newValue = (TextValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                String str = newValue.annotatedText.text;
                // accepts is asked whether str may replace the current raw value under the current
                // field state.
                boolean accepted = InputRules.accepts((FieldState) policyState.getValue(), (String) rawValueState.getValue(), str);
                // Selection and composition are stored when the text is unchanged or accepted, so
                // cursor-only moves still apply while rejected edits leave them as they were.
                if (str.equals((String) rawValueState.getValue()) || accepted) {
                    long selection = newValue.selection;
                    selectionState.setValue(new SelectionRange(selection));
                    compositionState.setValue(newValue.composition);
                }
                if (accepted) {
                    // A successful lookup is reported; when findItem returns null nothing is
                    // reported, although the selection was already stored.
                    FieldState fieldState = formField.findItem(str);
                    if (fieldState != null) {
                        this.onResult.invoke(fieldState);
                    }
                } return Unit.INSTANCE;
            default:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.owner;
                Callback callback = (Callback) this.first;
                Callback callback2 = (Callback) this.second;
                Callback callback3 = (Callback) this.third;
                Callback callback4 = (Callback) this.fourth;
                SheetEntry it = (SheetEntry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Variant 1 builds new content for each entry, and the key passed with it stays
                // the same for every entry.
                EntryContent entryContent = new EntryContent(it, coroutineScopeHolder, callback, callback2, callback3, callback4, 2);
                ComposableContent composableContent = new ComposableContent(900402308, entryContent, true);
                this.onResult.invoke(composableContent);
                return Unit.INSTANCE;
        }
    }

    public ValueChangeHandler(FormField formField, Callback callback, MutableState policyState, MutableState rawValueState, MutableState selectionState, MutableState compositionState) {
        this.variant = 0;
        this.owner = formField;
        this.onResult = callback;
        this.first = policyState;
        this.second = rawValueState;
        this.third = selectionState;
        this.fourth = compositionState;
    }
}
