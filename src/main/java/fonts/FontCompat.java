package fonts;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** Font resources loaded on every API level (ResourcesCompat.getFont). */
public final class FontCompat {
    private FontCompat() {
    }

    /** The font with this resource id; throws Resources.NotFoundException when there is none. */
    public static Typeface getFont(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
