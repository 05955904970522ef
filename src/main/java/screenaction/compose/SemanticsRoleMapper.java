/*
 * Classifies a Compose semantics node for tracking by testing its configuration in a fixed order.
 * A node that matches several tests gets the type of the first one.
 */
package screenaction.compose;

import Ul.l;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

/**
 * Maps a semantics node's {@link SemanticsConfiguration} to its {@link SemanticsNodeType}: editable
 * text first, then the Switch / RadioButton roles, then buttons and clickable nodes, then
 * progress nodes, then text and image nodes, else UNKNOWN.
 */
public final class SemanticsRoleMapper {

    public static SemanticsNodeType resolveRole(SemanticsConfiguration config) {
        SemanticsProperties properties = SemanticsProperties.INSTANCE;
        SemanticsPropertyKey roleKey = properties.getRole();
        // Missing properties read as null instead of throwing, and every check below relies on
        // that.
        Function0 nullDefault = () -> null;
        Object roleValue = config.getOrElseNullable(roleKey, nullDefault);
        String role;
        if (roleValue != null) {
            // The role is compared by its string form, so only Role values that print as Switch,
            // RadioButton, Button or Image can match.
            role = roleValue.toString();
        } else {
            role = null;
        }
        // A node with editable text or a setText action is EDIT_TEXT, even if it also has a Switch
        // role or a click action.
        if (config.getOrElseNullable(properties.getEditableText(), nullDefault) == null) {
            SemanticsActions actions = SemanticsActions.INSTANCE;
            if (!config.contains(actions.getSetText())) {
                if (l.a(role, "Switch")) {
                    return SemanticsNodeType.SWITCH;
                }
                if (l.a(role, "RadioButton")) {
                    return SemanticsNodeType.RADIO_BUTTON;
                }
                // Either a Button role or an onClick action gives BUTTON. For example, a clickable
                // card with no role is BUTTON.
                if (!l.a(role, "Button") && !config.contains(actions.getOnClick())) {
                    if (config.contains(actions.getSetProgress())) {
                        return SemanticsNodeType.SEEK_BAR;
                    }
                    // An empty text list counts the same as no text. A node with text [] and role
                    // Image becomes IMAGE.
                    Collection texts = (List) config.getOrElseNullable(properties.getText(), nullDefault);
                    if (texts != null && !texts.isEmpty()) {
                        return SemanticsNodeType.TEXT;
                    }
                    if (l.a(role, "Image")) {
                        return SemanticsNodeType.IMAGE;
                    }
                    return SemanticsNodeType.UNKNOWN;
                }
                return SemanticsNodeType.BUTTON;
            }
        }
        return SemanticsNodeType.EDIT_TEXT;
    }
}
