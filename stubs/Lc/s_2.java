// Stand-in for Firebase's qualified component type under its renamed name (Firebase is not part of this build).
package Lc;

/** A component type: a gives the type of a class with no qualifier. */
public final class s_2 {
    public final Class type;

    private s_2(Class type) {
        this.type = type;
    }

    public static s_2 a(Class type) {
        return new s_2(type);
    }
}
