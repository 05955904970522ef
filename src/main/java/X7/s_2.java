package X7;

/** Builds the background script for a picture (a: whether it is a video, its uri); this one builds none. */
public class s_2 {
    public Object a(boolean video, android.net.Uri uri) {
        return null;
    }
}
