/*
 * Function of two arguments that appends a dot and the string Ql.o_2.e returns for the file to the
 * map's key entry, editing the map in place.
 */
package app.session4;

import java.io.File;
import java.util.Map;

public final class FormKeyAppender extends Ul.n_2 implements Tl.n_2 {
    public static final FormKeyAppender INSTANCE = new FormKeyAppender(2);

    public FormKeyAppender(int arity) {
        super(arity);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Map map = (Map) obj;
        File file = (File) obj2;
        Ul.l.f(map, "formFields");
        Ul.l.f(file, "file");
        String key = (String) map.get("key");
        // Adds the file's extension to the "key" form field
        if (key != null && !ln.o_2.u(key, '.')) {
            String fileExtension = Ql.o_2.e(file);
            // An empty result leaves key untouched, while key photo with result jpg becomes
            // photo.jpg.
            if (fileExtension.length() > 0) {
                map.put("key", key + "." + fileExtension);
            }
        }
        return El.C_2.a;
    }
}
