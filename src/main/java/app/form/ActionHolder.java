/*
 * Holds one Tl.a_2 action in a public final field, set once by the constructor.
 */
package app.form;

public final class ActionHolder {
    public final Tl.a_2 action;

    public ActionHolder(Tl.a_2 function0) {
        this.action = function0;
    }
}
