// Stand-in for the Stripe SDK's simple text field settings (Stripe SDK, not served): only what the app's calls use.
package app.payment2;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.LayoutDirection;

import flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The settings of a plain text field: its label, capitalization and keyboard (ints), and the flow of
 * its trailing icon (null for none). Any text is valid; empty text is blank. Bits 2 and 4 of mask
 * take capitalization and keyboard 0.
 */
public final class VideoItem implements MenuState {
    public final Object label;
    public final int capitalization;
    public final int keyboard;
    public final MutableStateFlow flow;

    public VideoItem(Object label, int capitalization, int keyboard, MutableStateFlow flow, int mask) {
        this.label = label;
        this.capitalization = (mask & 2) != 0 ? 0 : capitalization;
        this.keyboard = (mask & 4) != 0 ? 0 : keyboard;
        this.flow = flow;
    }

    @Override
    public labels.ButtonLabelResolver getTitle() {
        return null;
    }

    @Override
    public flows.StateSource getLeadingIcon() {
        return null;
    }

    @Override
    public StateFlow getOnClick() {
        return null;
    }

    @Override
    public shapes.FieldShape getShape() {
        return null;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String localize(String key) {
        return key;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return null;
    }

    @Override
    public int getMaxItems() {
        return 0;
    }

    @Override
    public String format(String format) {
        return format;
    }

    @Override
    public int getSelectedIndex() {
        return -1;
    }

    @Override
    public String resolve(String key) {
        return key;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public FieldState findItem(String itemId) {
        return null;
    }

    @Override
    public StateFlow getFocusState() {
        return null;
    }

    @Override
    public int getFieldId() {
        return capitalization;
    }

    @Override
    public int getValueHolder() {
        return keyboard;
    }

    @Override
    public VisualTransformation getTransformation() {
        return null;
    }

    @Override
    public Object getPlaceholder() {
        return null;
    }

    @Override
    public Object getResult() {
        return null;
    }

    @Override
    public StateFlow getVisibleFlow() {
        return null;
    }

    @Override
    public String toDisplay(String raw) {
        return raw;
    }

    @Override
    public String toRaw(String display) {
        return display;
    }

    @Override
    public FieldState validate(String text) {
        return text.isEmpty() ? FieldStateDefaults.INITIAL : CollapsedState.INSTANCE;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
