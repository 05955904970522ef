package app.payment2;

import flow.EffectsViewState;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Controller of a one-time-code input: one observable single-digit value per box.
 */
public final class OtpInputState {
    public static final int DIGITS = 6;

    /** One state per box, holding "" or a single digit. */
    public final ArrayList digitFlows = new ArrayList();

    public OtpInputState() {
        for (int i = 0; i < DIGITS; i++) {
            digitFlows.add(new DigitState());
        }
    }

    /** Puts text (its first digit, or "" when it has none) into box index. */
    public final void updateDigit(int index, String text) {
        String digits = digitsOf(text);
        ((DigitState) digitFlows.get(index)).flow.setValue(digits.isEmpty() ? "" : digits.substring(0, 1));
    }

    /**
     * Spreads the digits of text over the boxes from index on and returns how many boxes it
     * filled; text without digits clears box index and returns 0. "123" at index 4 fills boxes 4
     * and 5 and returns 2.
     */
    public final int buildContext(int index, String text) {
        String digits = digitsOf(text);
        if (digits.isEmpty()) {
            updateDigit(index, "");
            return 0;
        }
        int count = Math.min(digits.length(), DIGITS - index);
        for (int i = 0; i < count; i++) {
            updateDigit(index + i, digits.substring(i, i + 1));
        }
        return count;
    }

    /** An autofilled code fills the boxes from the first one. */
    public final void onAutofillDigit(String code) {
        buildContext(0, code);
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The observable value of one box. */
    static final class DigitState implements EffectsViewState<String> {
        final MutableStateFlow<String> flow = StateFlowKt.MutableStateFlow("");

        @Override
        public String getValue() {
            return flow.getValue();
        }

        @Override
        public List<String> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
