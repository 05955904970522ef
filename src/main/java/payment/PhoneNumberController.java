package payment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Controller of a phone-number form field (a text field, Xi.r0_2): keeps the number the user has typed or autofilled.
 */
public class PhoneNumberController extends Xi.r0_2 {
    public final MutableStateFlow<String> fieldValue = StateFlowKt.MutableStateFlow("");

    /** Takes the field's new text; only its digits are kept, so "+1 (555) 01" stores "155501". */
    public final void onValueChange(String displayFormatted) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < displayFormatted.length(); i++) {
            char c = displayFormatted.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        fieldValue.setValue(digits.toString());
    }
}
