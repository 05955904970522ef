package app.media2;

/** Provides the {@link SessionStorage} file layout via {@link #createStorage()}. */
public interface ImageCodec {
  /**
   * AppStorageProvider returns a new layout on each call and creates the session directory as it
   * does so.
   */
  SessionStorage createStorage();
}
