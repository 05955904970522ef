package Z4;

import androidx.work.impl.Processor;

/** The processor that runs and stops work (androidx.work.impl.Processor under its short name): a is the real one. */
public final class f_2 {
    public final Processor a;

    public f_2(Processor a) {
        this.a = a;
    }
}
