/*
 * Reads a Session's payload field through a single shared INSTANCE; get casts its argument to
 * Session, so any other type throws ClassCastException.
 */
package connections.presentation;

public final class PayloadProperty extends Ul.r_2 {
    public static final PayloadProperty INSTANCE = new PayloadProperty(Session.class, "payload", "getPayload()Lcom/stripe/android/dordevik/presentation/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Session) obj).payload;
    }

    public PayloadProperty(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }
}
