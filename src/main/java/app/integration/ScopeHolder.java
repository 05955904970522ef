/*
 * Extends da.a_2 and holds one fa.a_2 built from itself and 2.
 */
package app.integration;

public final class ScopeHolder extends da.a_2 {

    public final fa.a_2 scopeHelper = new fa.a_2(this, 2);

}
