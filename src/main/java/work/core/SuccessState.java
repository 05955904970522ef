/*
 * State marker that prints SUCCESS; WorkStates exposes one shared instance.
 */
package work.core;

import app.account.ui.B_2;

public final class SuccessState extends B_2 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
