// Stand-in for the Nimbus JOSE library (not part of this build): a JWE key-management algorithm,
// named by a. b is the algorithm "none".
package Le;

public final class Algorithm {

    public static final Algorithm b = new Algorithm("none");

    public final String a;

    public Algorithm(String name) {
        this.a = name;
    }
}
