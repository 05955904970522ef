/*
 * Supplies a SessionStorage rooted at the app's internal files directory, building a new one with
 * the held MediaCacheRegistry on every createStorage call.
 */
package app.media2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/** App-internal storage provider. Builds {@link SessionStorage} rooted in app's files dir. */
public final class AppStorageProvider implements ImageCodec {

  public final Context context;

  public final MediaCacheRegistry fileUris;

  public AppStorageProvider(Context context, MediaCacheRegistry fileUris) {
    this.context = context;
    this.fileUris = fileUris;
  }

  @Override
  public final SessionStorage createStorage() {
    Context context = this.context;
    MediaCacheRegistry fu = this.fileUris;
    File dir = context.getFilesDir();
    // Throws if the platform returns no files directory, so storage is never rooted at null.
    Intrinsics.checkNotNull(dir);
    return new SessionStorage(fu, dir);
  }
}
