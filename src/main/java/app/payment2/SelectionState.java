/*
 * The contract for a selectable dropdown field. It adds clearing, focus and validation from its
 * parents, StateFlows named for submit, dismiss, focus, change, select, item click, open and
 * close, an expanded setter, the selected index, item lookup and addItem. ScreenContent's kind 1
 * draws an implementation through SelectionField.
 */
package app.payment2;

public interface SelectionState extends Clearable, Focusable, Validatable {
    kotlinx.coroutines.flow.StateFlow getOnSubmit();

    kotlinx.coroutines.flow.StateFlow getOnDismiss();

    kotlinx.coroutines.flow.StateFlow getOnFocus();

    kotlinx.coroutines.flow.StateFlow getOnChange();

    kotlinx.coroutines.flow.StateFlow getOnSelect();

    kotlinx.coroutines.flow.StateFlow getContentDescription();

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    int getCount();

    void setExpanded(boolean expanded);

    int getSelectedIndex();

    kotlinx.coroutines.flow.StateFlow getOnItemClick();

    FieldState findItem(String str);

    kotlinx.coroutines.flow.StateFlow getOnOpen();

    kotlinx.coroutines.flow.StateFlow getOnClose();

    androidx.compose.ui.autofill.AutofillType getKeyboardType();

    void addItem(DropdownItem item);

    String getHint();

    boolean isReadOnly();
}
