package ui;

import java.util.List;

import app.dialog.Style;
import forms.FormHeaderInformation;
import selection.SelectionModel;

/**
 * A payment form screen's state: its header (none when null), whether it is being submitted (the
 * form is then disabled), its title, its items, the current selection and its style.
 */
public final class FormState {
    public final FormHeaderInformation headerInformation;
    public final boolean isSubmitting;
    public final String title;
    public final List items;
    public final SelectionModel selection;
    public final Style style;

    public FormState(FormHeaderInformation headerInformation, boolean isSubmitting, String title, List items, SelectionModel selection,
                     Style style) {
        this.headerInformation = headerInformation;
        this.isSubmitting = isSubmitting;
        this.title = title;
        this.items = items;
        this.selection = selection;
        this.style = style;
    }
}
