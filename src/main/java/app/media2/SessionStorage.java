package app.media2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/** File-system layout for media files. */
public final class SessionStorage extends DraftStorage {

  public final File rootDir;
  public final File sessionDir;

  public final File moviesDir;
  public final File trimDir;
  public final File audioDir;
  public final File cameraDir;
  public final File slideshowDir;

  public SessionStorage(MediaCacheRegistry fileUris, File storageDir) {
    super(storageDir);
    Intrinsics.checkNotNullParameter(storageDir, "storageDir");
    this.rootDir = storageDir;
    File sessions =
        UriFiles.e(MediaCacheRegistry.toUri(storageDir).buildUpon().appendPath("session").build());
    // Only the session and trim directories (and DraftStorage's cache) are created here. The movies, camera and slideshow directories are
    // never created by this class.
    if (!sessions.exists()) sessions.mkdirs();
    this.sessionDir = sessions;
    this.moviesDir =
        UriFiles.e(MediaCacheRegistry.toUri(sessions).buildUpon().appendPath("movies").build());
    // Trimmed videos go beside the movies, in session/trim; the trimmer writes there without
    // making the folder, so it is made here.
    File trim = UriFiles.e(MediaCacheRegistry.toUri(sessions).buildUpon().appendPath("trim").build());
    if (!trim.exists()) trim.mkdirs();
    this.trimDir = trim;
    // audio sits under the root beside session, not inside it. For example, root/audio versus
    // root/session/movies.
    this.audioDir =
        UriFiles.e(MediaCacheRegistry.toUri(storageDir).buildUpon().appendPath("audio").build());
    this.cameraDir =
        UriFiles.e(MediaCacheRegistry.toUri(sessions).buildUpon().appendPath("camera").build());
    this.slideshowDir =
        UriFiles.e(MediaCacheRegistry.toUri(sessions).buildUpon().appendPath("slideshow").build());
  }

  /**
   * Creates the audio directory on first use. The result of mkdirs is not checked.
   */
  public final File getAudioDir() {
    File f = this.audioDir;
    if (!f.exists()) f.mkdirs();
    return f;
  }

  @Override
  public File getSessionsDir() {
    return this.sessionDir;
  }
}
