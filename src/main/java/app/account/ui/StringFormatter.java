/*
 * Fills a template by replacing each "%s", in order, with the string form of the next argument,
 * and never fails because of a bad argument.
 */
package app.account.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import logutil.LogUtils;
import strings.DefinitionFactory;

public abstract class StringFormatter {
    /**
     * The first pass overwrites the caller's array in place: null becomes "null", and a toString
     * that throws is logged at WARNING and replaced by "<Class@hexhash threw ExceptionClass>".
     */
    public static String lenientFormat(String str, Object... objArr) {
        String concat;
        int i = 0;
        int length;
        while (true) {
            length = objArr.length;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj == null) {
                concat = "null";
            } else {
                try {
                    concat = obj.toString();
                } catch (Exception e) {
                    String join = LogUtils.join(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(join), e);
                    concat = DefinitionFactory.format("<", join, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = concat;
            i++;
        }
        // The capacity guesses 16 characters per argument; it only sizes the builder.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i2 = 0;
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i2 >= length2) {
                break;
            }
            // Placeholders with no argument left stay as literal text, so ("%s and %s", 1) gives
            // "1 and %s".
            int indexOf = str.indexOf("%s", i3);
            if (indexOf != -1) {
                sb.append(str, i3, indexOf);
                sb.append(objArr[i2]);
                i3 = indexOf + 2;
                i2++;
            } else {
                break;
            }
        }
        sb.append(str, i3, str.length());
        // Leftover arguments are appended in brackets, so ("x=%s", 1, 2) gives "x=1 [2]".
        if (i2 < length2) {
            sb.append(" [");
            sb.append(objArr[i2]);
            int i4 = i2 + 1;
            while (i4 < objArr.length) {
                sb.append(", ");
                sb.append(objArr[i4]);
                i4++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
