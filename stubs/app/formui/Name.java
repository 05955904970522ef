// Stand-in for the payment SDK's form field identifier (Stripe), not the real SDK.
package app.formui;

/**
 * The identifier of a form field; initial values are stored under it. Two names are equal when
 * their values are.
 */
public final class Name {
    public final String value;

    public Name(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && value.equals(((Name) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
