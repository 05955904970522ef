/*
 * A UiEvent with no fields of its own: every instance gives the same text, hashes to 1, and equals
 * any other ContentEvent when Fl.w_2.a equals itself.
 */
package app.dialog;

public final class ContentEvent extends UiEvent {

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ContentEvent) && Fl.w_2.a.equals(Fl.w_2.a);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Content(content=" + Fl.w_2.a + ")";
    }
}
