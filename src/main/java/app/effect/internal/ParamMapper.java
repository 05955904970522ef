/*
 * Maps the three known parcelable value kinds to matching parameter values, reusing shared
 * instances for the empty and null kinds.
 */
package app.effect.internal;

import app.media3.EmptyParam;
import app.media3.EmptyParcelable;
import app.media3.NullParam;
import app.media3.NullParcelable;
import app.media3.ParamValue;
import app.media3.ParcelableValue;
import app.media3.StringParam;
import app.media3.StringParcelable;

public abstract class ParamMapper {
    public static final ParamValue convert(ParcelableValue value) {
        if (value instanceof EmptyParcelable) {
            return EmptyParam.INSTANCE;
        }
        if (value instanceof NullParcelable) {
            return NullParam.INSTANCE;
        }
        if (value instanceof StringParcelable) {
            String strX = ((StringParcelable) value).value.text;
            // A missing text becomes an empty string, so the resulting string param never holds
            // null.
            if (strX == null) {
                strX = "";
            }
            return new StringParam(strX);
        }
        // Any other kind, including a null argument, yields null.
        return null;
    }
}
