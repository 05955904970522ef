package provider;

/**
 * Values held for an owner that reads them back, picked by kind: a session-cancel store (kind
 * 18), the components' shared buffer pool (kind 16), an owner that an encoder reports errors to
 * (kind 20), an HTTP uploader's client (kind 19), or a frame pipeline's config with its recording
 * (two values).
 */
public final class ProviderHolder {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   /** Kind 19: the HTTP client that session files are uploaded with (the same as primary). */
   public final Object client;

   public ProviderHolder(int kind) {
      this(null, null, kind);
   }

   public ProviderHolder(Object primary, int kind) {
      this(primary, null, kind);
   }

   public ProviderHolder(Object primary, Object secondary) {
      this(primary, secondary, 0);
   }

   private ProviderHolder(Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.client = primary;
   }

   /** Kind 20: an encoder failed; the screen video controller handles it. */
   public void onError(Exception error) {
      ((app.session4.ScreenVideoController) primary).handleEncoderFailure(error);
   }

   /** Kind 20: the encoder finished its file; the controller needs nothing more. */
   public void onComplete(java.io.File outputFile) {
   }
}
