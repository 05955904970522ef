package o6;

import android.net.Uri;

/** A picked background resource: a gives its uri, b its file status (null when unknown). */
public abstract class f_2 {
    public abstract Uri a();

    public Object b() {
        return null;
    }
}
