// Stand-in for the Firebase sessions details passed to a subscriber when the session changes (Firebase is not
// part of this build): a is the new session id.
package Nd;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + a + ")";
    }
}
