package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

/**
 * A dropdown field's controller: the effects of its events (submit, dismiss, focus, change,
 * select, item click, open, close), its expansion, items and selection, its hint, how it is drawn
 * and how it takes a new value. Types the implementations narrow are Object here.
 */
public interface Focusable {
    Object getOnSubmit();

    Object getOnDismiss();

    Object getOnFocus();

    Object getOnChange();

    Object getOnSelect();

    Object getExpandedFlow();

    Object getValidFlow();

    Object getContentDescription();

    Object getLayoutDirection();

    Object getKeyboardType();

    int getCount();

    void setExpanded(boolean expanded);

    int getSelectedIndex();

    Object getOnItemClick();

    void Content(boolean expanded, FieldSection style, Modifier modifier, Set values, FormFieldKeys callback, Composer composer, int changed);

    FieldState findItem(String text);

    Object getResultFlow();

    Object getOnOpen();

    Object getOnClose();

    String getHint();

    boolean isReadOnly();

    void addItem(DropdownItem item);

    void onValueChange(String value);
}
