/*
 * Holds one integer constant, DEFAULT_VALUE, assigned zero in the static initializer.
 */
package app.account.ui;

import java.util.HashMap;

public abstract class BankErrorConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
