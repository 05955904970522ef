/*
 * Holds a fixed list of twenty resource ids and builds an android.resource Uri for one chosen at
 * random on each call.
 */
package app.tracks;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ResourceUris {
    public static final List iconResourceIds = Fl.p_2.k(new Integer[]{2131231349, 2131231360, 2131231362, 2131231363, 2131231364, 2131231365, 2131231366, 2131231367, 2131231368, 2131231350, 2131231351, 2131231352, 2131231353, 2131231354, 2131231355, 2131231356, 2131231357, 2131231358, 2131231359, 2131231361});

    public static Uri getIconUri(Context context) {
        Yl.d_2 defaultRandom = Yl.e_2.a;
        Ul.l.f((Collection) iconResourceIds, "<this>");
        // Throws NoSuchElementException on an empty list before any random index is drawn.
        if (((Collection) iconResourceIds).isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        List list = iconResourceIds;
        // Pick one of the icon resources at random.
        int resourceId = ((Number) list.get(Yl.e_2.b.b(list.size()))).intValue();
        Uri uri = new Uri.Builder().scheme("android.resource").authority(context.getResources().getResourcePackageName(resourceId)).appendPath(context.getResources().getResourceTypeName(resourceId)).appendPath(context.getResources().getResourceEntryName(resourceId)).build();
        Ul.l.e(uri, "build(...)");
        return uri;
    }
}
