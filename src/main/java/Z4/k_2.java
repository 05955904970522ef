package Z4;

import androidx.work.impl.StartStopToken;

/** The token a work run was started with (androidx.work.impl.StartStopToken under its short name): a is the real one. */
public final class k_2 {
    public final StartStopToken a;

    public k_2(StartStopToken a) {
        this.a = a;
    }
}
