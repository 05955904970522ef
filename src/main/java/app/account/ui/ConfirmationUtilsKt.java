/*
 * Two string and argument helpers: validateConfirmation only rejects null arguments, and
 * addLeadingZero prefixes "0" to some inputs.
 */
package app.account.ui;

import app.common.kotlin.ParameterChecks;
import app.confirmation.PaymentConfirmOption;
import app.confirmation.PaymentConfirmParams;
import app.text.StringUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q5_2;

public abstract class ConfirmationUtilsKt {
    public static void validateConfirmation(PaymentConfirmOption confirmationOption, PaymentConfirmParams confirmationParameters) {
        ParameterChecks.checkNotNullParameter(confirmationOption, "confirmationOption");
        ParameterChecks.checkNotNullParameter(confirmationParameters, "confirmationParameters");
    }

    /**
     * Returns input unchanged when it is blank, starts with '0', is a lone "1", or starts with '1'
     * and q5_2.d of its second character is at most 2; otherwise it prefixes "0", so "5" becomes
     * "05".
     */
    public static final String addLeadingZero(String input) {
        ParameterChecks.checkNotNullParameter(input, "input");
        String strConcat = "0".concat(input);
        if ((StringUtils.isBlank(input) || input.charAt(0) == '0' || input.charAt(0) == '1')
                && (input.length() <= 1 || input.charAt(0) != '1' || q5_2.d(input.charAt(1)) <= 2)) {
            strConcat = null;
        }
        return strConcat != null ? strConcat : input;
    }
}
