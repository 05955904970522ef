// Stand-in for the Nimbus JOSE library (not part of this build): a JWE key-management algorithm,
// named by a. b is the algorithm "none".
package Le;

public final class a_2 {

    public static final a_2 b = new a_2("none");

    public final String a;

    public a_2(String name) {
        this.a = name;
    }
}
