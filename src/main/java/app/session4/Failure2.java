/*
 * Result variant holding an error string, compared and hashed by that string alone.
 */
package app.session4;

public final class Failure2 extends SessionUtils {
    public final String error;

    public Failure2(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure2)) {
            return false;
        }
        Failure2 failure2 = (Failure2) obj;
        return Ul.l.a(this.error, failure2.error);
    }

    @Override
    public final int hashCode() {
        // error is dereferenced here, so hashing needs a non-null error; the constructor stores it
        // without any check.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label Failure rather than the class name.
        return A5.c_2.q(new StringBuilder("Failure(error="), this.error, ')');
    }
}
