package app.payment2;

/**
 * Read-only view of a menu: its title, leading icon, click effect, shape, text, selection and
 * expansion state. As the settings of a text field (FormFieldState), it also gives the field's
 * focus and visibility flows, id, keyboard, visual transformation, placeholder, label, whether it
 * is optional or read-only, and turns text between raw and display forms and into a FieldState.
 */
public interface MenuState {
    labels.ButtonLabelResolver getTitle();

    flows.StateSource getLeadingIcon();

    kotlinx.coroutines.flow.StateFlow getOnClick();

    shapes.FieldShape getShape();

    String getText();

    String localize(String key);

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    int getMaxItems();

    String format(String format);

    int getSelectedIndex();

    String resolve(String key);

    boolean isExpanded();

    boolean isEnabled();

    FieldState findItem(String itemId);

    kotlinx.coroutines.flow.StateFlow getFocusState();

    int getFieldId();

    int getValueHolder();

    androidx.compose.ui.text.input.VisualTransformation getTransformation();

    Object getPlaceholder();

    Object getResult();

    kotlinx.coroutines.flow.StateFlow getVisibleFlow();

    String toDisplay(String raw);

    String toRaw(String display);

    FieldState validate(String text);

    boolean isOptional();

    boolean isReadOnly();
}
