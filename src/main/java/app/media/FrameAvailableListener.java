/*
 * Turns each SurfaceTexture new-frame callback into a DecodeTexture and hands it to the owning
 * worker's config through onTextureAvailable. The DecodeTexture carries the track index, the
 * texture, the renderer, the decoder's current position and the worker's decode params. All four
 * collaborators are fixed at construction, so one listener serves one track on one worker.
 */
package app.media;

import android.graphics.SurfaceTexture;

import app.common.kotlin.Intrinsics;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.PlaybackPosition;

import template.editor.ComponentAdapter;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
   public final int trackIndex;
   public final ComponentAdapter renderer;
   public final PlaybackPosition decoder;
   public final VideoDecoderWorker owner;

   public FrameAvailableListener(int trackIndex, ComponentAdapter renderer, PlaybackPosition decoder, VideoDecoderWorker owner) {
      this.trackIndex = trackIndex;
      this.renderer = renderer;
      this.decoder = decoder;
      this.owner = owner;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture texture) {
      int trackIndex = this.trackIndex;
      ComponentAdapter renderer = this.renderer;
      PlaybackPosition decoder = this.decoder;
      VideoDecoderWorker owner = this.owner;
      Intrinsics.checkNotNull(texture);
      // The position is read when the callback fires, so the frame is tagged with wherever the
      // decoder stands at that moment.
      long position = decoder.position;
      DecodeParams params = owner.getParams();
      // If the worker has no params yet, this throws an uninitialized-property error naming
      // decodeParams and delivers nothing.
      if (params != null) {
         DecodeTexture decodeTexture = new DecodeTexture(trackIndex, texture, renderer, position, params);
         owner.getConfig().onTextureAvailable(owner, decodeTexture);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("decodeParams");
         throw null;
      }
   }
}
