/*
 * Keeps the session's selected audio track in step between the persisted session file and an
 * observable holder. On creation it reads the stored camera track, turns it into a ThumbRange and
 * publishes it. setTrack writes a new value back through the session's file repository and then
 * publishes it. Publishing picks between two holder methods by whether the caller runs on the main
 * thread.
 */
package app.media2;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.O_2;

import app.captions.LambdaDispatcher;
import app.core3.SerializableCameraTrack;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.dispatch6.SessionFileRepository;
import app.dispatch6.SessionHolder;
import app.media4.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.UUID;

/** Holds the currently-selected audio track. */
public final class CurrentTrackHolder {

  public final SessionHolder playback;

  public final O_2 currentTrack;

  public CurrentTrackHolder(SessionHolder playback) {
    this.playback = playback;
    // Must exist before dispatchTrack runs on the next line, because that call writes into it.
    this.currentTrack = new O_2();
    dispatchTrack(loadTrack());
  }

  /**
   * Returns null when the session file holds no track. Mask 448 has bit 16 clear, so the stored
   * fromMs is kept. The session must be a SessionEditor, or the cast throws.
   */
  public final ThumbRange loadTrack() {
    ThumbRange localTrack = null;
    EditorSession svepy = this.playback.session;
    SerializableCameraTrack pt = ((SessionEditor) svepy)
            .sessionStorage.deserializeCameraTrack(((SessionEditor) svepy).getSessionFile());
    if (pt != null) {
      UUID uuid = pt.id;
      String title = pt.title;
      String artist = pt.artist;
      Uri uri = pt.localUri;
      localTrack = new ThumbRange(uuid, title, uri, artist, pt.fromMs, pt.toMs, 448);
    }
    return localTrack;
  }

  public final void setTrack(ThumbRange localTrack) {
    Intrinsics.checkNotNullParameter("setAudioTrack = " + localTrack, "message");

    EditorSession session = this.playback.session;
    SessionEditor svepyy = (SessionEditor) session;
    SerializableCameraTrack curTrack = svepyy.sessionStorage.deserializeCameraTrack(svepyy.getSessionFile());
    if (localTrack != null) {
      // A new record is built only when the id changes; with an equal id, the record read from the
      // file is what gets written back.
      UUID uuid = curTrack != null ? curTrack.id : null;
      if (!Intrinsics.areEqual(localTrack.trackId, uuid)) {
        curTrack = new SerializableCameraTrack(
                localTrack.trackId,
                localTrack.localUri,
                localTrack.title,
                localTrack.artist,
                localTrack.fromMs,
                localTrack.toMs,
                UrlUtils.parseUri(localTrack.sourceUrl)
        );
      }
    } else {
      // A null track clears the stored record.
      curTrack = null;
    }
    SessionEditor svepy2 = (SessionEditor) session;
    SessionFileRepository storage = svepy2.sessionStorage;
    File file = svepy2.getSessionFile();
    SessionFileRepository.logWithMainThreadFlag("serializeCameraTrack");
    // Hands the record, repository and file to invokeSynchronized for the session file, and only
    // then publishes the new track to observers.
    storage.invokeSynchronized(file, new LambdaDispatcher(curTrack, storage, file, 16));
    dispatchTrack(localTrack);
  }

  public final void dispatchTrack(ThumbRange localTrack) {
    Intrinsics.checkNotNullParameter("setTrackImpl = " + localTrack, "message");
    if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())
      this.currentTrack.l(localTrack);
    else this.currentTrack.i(localTrack);
  }
}
