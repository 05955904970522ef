package screenaction.compose;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * The kind of element a Compose semantics node is, as screen actions name it: its type name and
 * its role.
 */
public enum SemanticsNodeType {
    BUTTON("Button", "button"),
    EDIT_TEXT("EditText", "textfield"),
    IMAGE("Image", "image"),
    RADIO_BUTTON("RadioButton", "radiobutton"),
    SEEK_BAR("SeekBar", "slider"),
    SWITCH("Switch", "switch"),
    TEXT("Text", "text"),
    UNKNOWN("Unknown", "unknown");

    public final String typeName;
    public final String role;

    SemanticsNodeType(String typeName, String role) {
        this.typeName = typeName;
        this.role = role;
    }

    public static SemanticsNodeType resolveRole(SemanticsConfiguration config) {
        return SemanticsRoleMapper.resolveRole(config);
    }
}
