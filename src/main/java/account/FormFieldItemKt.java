package account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.payment2.FieldSection;
import app.payment2.FormField;
import app.payment2.FormFieldKeys;
import java.util.Set;

/** Draws one field of a form section (app.account.ui.FieldCell, app.core2.DeviceGuidLayout). */
public final class FormFieldItemKt {
    private FormFieldItemKt() {
    }

    /**
     * The field draws itself; fieldKeys names the section's last text field, and the field is drawn as the
     * last field of its own section. The default mask is not used: every argument is given.
     */
    public static void FormFieldItem(boolean enabled, FormField field, Modifier modifier, Set excluded,
            FormFieldKeys fieldKeys, Composer composer, int changed, int defaults) {
        FieldSection section = () -> fieldKeys;
        field.render(enabled, section, modifier, excluded, fieldKeys, composer, changed);
    }
}
