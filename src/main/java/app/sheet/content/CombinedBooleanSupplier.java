/*
 * Each call to d() ANDs the two flags fixed at construction and returns what d_2.L gives for that
 * result together with T_2.f, so flags (true, false) pass false.
 */
package app.sheet.content;

import androidx.compose.runtime.T_2;

public final class CombinedBooleanSupplier implements Tl.a_2 {
    public final boolean leftFlag;
    public final boolean rightFlag;

    public CombinedBooleanSupplier(boolean leftFlag, boolean rightFlag) {
        this.leftFlag = leftFlag;
        this.rightFlag = rightFlag;
    }

    @Override
    public final Object d() {
        return androidx.compose.runtime.d_2.L(this.leftFlag && this.rightFlag, T_2.f);
    }
}
