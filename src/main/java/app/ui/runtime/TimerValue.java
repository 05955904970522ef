package app.ui.runtime;

import androidx.compose.runtime.State;

/** A timer whose current value (milliseconds, a Number) is read from a Compose state. */
public class TimerValue {
    public final State currentValue;

    public TimerValue(State currentValue) {
        this.currentValue = currentValue;
    }
}
