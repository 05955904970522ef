// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ia;

/** An API client: c() whether it needs sign-in, a(String) disconnects it with a reason. */
public interface c_2 {
    boolean c();

    void a(String reason);
}
