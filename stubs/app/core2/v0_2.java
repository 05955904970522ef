// Stand-in for an internal class of the shaded Guava futures copy in the Play services / ML Kit SDKs
// (not in this tree), with only what app.core2.DispatchTask uses.
package app.core2;

/**
 * Builds an object's description, "Name{value, value}": d is the last value holder; values are
 * linked from a head holder that carries none.
 */
public final class v0_2 {
    private final String className;
    private final j_2 head = new j_2();
    public Object d = head;

    public v0_2(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (j_2 holder = head.b; holder != null; holder = holder.b) {
            builder.append(separator).append(holder.a);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
