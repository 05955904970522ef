package app.core3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** Makes local copies of picked images: each goes to a new file in the app's image cache (cache/images). */
public final class UriResolver {
    public final Context context;

    public UriResolver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The file uri of a new cached copy of source, or null when it cannot be read or written. */
    public Uri copyToCache(Uri source) {
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, UUID.randomUUID() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.w("UriResolver", "Cannot copy " + source, e);
            target.delete();
            return null;
        }
        return Uri.fromFile(target);
    }
}
