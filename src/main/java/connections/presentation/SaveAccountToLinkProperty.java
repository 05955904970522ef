/*
 * Gives one shared INSTANCE that reads a Session's saveAccountToLink field; get casts its argument
 * to Session, so any other type throws ClassCastException.
 */
package connections.presentation;

public final class SaveAccountToLinkProperty extends Ul.r_2 {
    public static final SaveAccountToLinkProperty INSTANCE = new SaveAccountToLinkProperty(Session.class, "saveAccountToLink", "getSaveAccountToLink()Lcom/stripe/android/dordevik/presentation/Async;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Session) obj).saveAccountToLink;
    }

    public SaveAccountToLinkProperty(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }
}
