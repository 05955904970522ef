/*
 * A shared action whose d does nothing but return El.C_2.a.
 */
package app.gallery.ui;

public final class NoOpAction implements Tl.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object d() {
        return El.C_2.a;
    }
}
