// Stand-in for Firebase's component discovery (Firebase is not part of this build): b is the service class whose
// manifest metadata names the component registrars.
package Gd;

public class c_2 {
    public final Object b;

    public c_2(Class<?> b) {
        this.b = b;
    }
}
