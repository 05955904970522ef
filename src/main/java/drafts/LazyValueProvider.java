package drafts;

import auth.SessionAuthenticator;


/**
 * A function of no argument picked by kind: kind 26 makes the music catalogue's session
 * authenticator (the value of its lazy holder); every other kind (4 animation start and end,
 * 24 back press, 29 load-more, retry, failure and other callbacks) is a default that does nothing.
 */
public final class LazyValueProvider implements Tl.a_2, functions.NoArgFunction {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 26:
                return new SessionAuthenticator();
            default:
                return El.C_2.a;
        }
    }
}
