package app.integration;

import android.content.Context;

/**
 * Under its short name: keeps the context that a custom payment method's result is started
 * from; M0 stays null until it is set.
 */
public final class S {
    public Context M0;
}
