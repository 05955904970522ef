// Stand-in for a payment SDK type (Stripe), not the real SDK.
package signup;

/** The Link sign-up form's entries: email, name and phone (null when not given). */
public final class FieldsState {
    public final String email;
    public final String name;
    public final String phone;

    public FieldsState(String email, String name, String phone) {
        this.email = email;
        this.name = name;
        this.phone = phone;
    }
}
