package A1;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over a closed set of cases meets none of them (kotlin.NoWhenBranchMatchedException). */
public final class f_2 extends NoWhenBranchMatchedException {
    public f_2(int kind) {
    }
}
