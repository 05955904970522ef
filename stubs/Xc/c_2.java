// Stand-in for a Firebase Crashlytics helper (Firebase is not part of this build): x turns a file array into a list;
// b, d, f and g are the parts other callers read from an instance.
package Xc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class c_2 {
    public Object a;
    public Object e;
    public Object b;
    public Object d;
    public Object f;
    public Object g;

    /** The array as a list; a null array (as File.listFiles gives for a missing folder) as an empty one. */
    public static List x(Object[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }
}
