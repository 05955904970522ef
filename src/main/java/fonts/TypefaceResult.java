package fonts;

import android.graphics.Typeface;

/** The result of a font request: status 0 with the loaded typeface, or the failure status. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
