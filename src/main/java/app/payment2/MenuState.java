package app.payment2;

/**
 * Read-only view of a menu: its title, leading icon, click effect, shape, text, selection and
 * expansion state.
 */
public interface MenuState {
    labels.ButtonLabelResolver getTitle();

    flows.StateSource getLeadingIcon();

    flows.EffectsViewState getOnClick();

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
}
