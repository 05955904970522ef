/*
 * Abstract Activity base that exposes one integer constant, DEFAULT_VALUE, fixed at 0.
 */
package app.integration;

import android.app.Activity;

public abstract class BaseHostActivity extends Activity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
