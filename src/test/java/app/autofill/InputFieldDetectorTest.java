/*
 * Checks InputFieldDetector.isSensitiveField on Robolectric views built by field(), which sets an
 * input type and a text. A field counts as sensitive through its input type (password, person
 * name, postal address, phone class) or through text that looks like an email or a Luhn-valid card
 * number. A plain View is not sensitive.
 */
package app.autofill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Occlusion: which fields the session recording hides from its screenshots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFieldDetectorTest {

    private static TextView field(int inputType, String text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setInputType(inputType);
        view.setText(text);
        return view;
    }

    @Test
    public void cardNumbersPassOnlyTheLuhnCheckWithTwelveToNineteenDigits() {
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "4111 1111 1111 1111")));
        // Changing only the last digit breaks the Luhn checksum. 42 does pass Luhn (2 + 4×2 = 10)
        // yet is refused, because it has only two digits.
        assertFalse(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "4111 1111 1111 1112")));
        assertFalse(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "42")));
        // The same valid number with dashes is not sensitive, so dash separators are not skipped
        // the way spaces are.
        assertFalse(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "4111-1111-1111-1111")));
    }

    @Test
    public void passwordNameAddressPhoneAndEmailFieldsAreSensitive() {
        // Empty text makes each of these cases depend on the input type alone.
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_TEXT_VARIATION_PASSWORD, "")));
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_TEXT_VARIATION_PERSON_NAME, "")));
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, "")));
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_PHONE, "")));
        assertTrue(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "ann@example.org")));
        assertFalse(InputFieldDetector.isSensitiveField(field(InputType.TYPE_CLASS_TEXT, "hello")));
        assertFalse(InputFieldDetector.isSensitiveField(new View(RuntimeEnvironment.getApplication())));
    }
}
