/*
 * Runs a video export through a fresh ExportTask2 session and retries when the session fails.
 * acquireSession waits for a still-locked previous session before replacing currentSession. export
 * hands the session the stored renderer, effects source and license configuration, then recovers
 * from two kinds of failure: a DecodeErrorException restarts once with the same codec, and an
 * ExportCancelledException steps the codec down one level. Any other exception, and the final
 * failure of each retry chain, reaches the caller unchecked.
 */
package app.export2;

import app.graphics.AndroidPaintDelegate;

import app.media.VideoDecoderFactory;
import app.media.GifMaker;
import app.media6.MediaDurationExtractor;
import app.media6.VideoCodec;
import app.camera.config2.ConfigBuilder;
import app.errors.DecodeErrorException;
import app.errors.ExportCancelledException;
import app.export.ExportParams;
import app.mask.render.MaskRendererFactory;

import Ul.l;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.L_2;

import java.util.concurrent.locks.ReentrantLock;

public final class ExportTask {
    // Session of the most recently started export.
    public volatile ExportTask2 currentSession;

    public final VideoDecoderFactory renderer;
    public final MaskRendererFactory effectsSource;
    public final GifMaker frameSink;
    public final MediaDurationExtractor configSource;
    public final ConfigBuilder license;

    public ExportTask(
            VideoDecoderFactory renderer,
            MaskRendererFactory effectsSource,
            GifMaker frameSink,
            MediaDurationExtractor configSource,
            ConfigBuilder license
    ) {
        this.renderer = renderer;
        this.effectsSource = effectsSource;
        this.frameSink = frameSink;
        this.configSource = configSource;
        this.license = license;

        // Construction still succeeds when L_2.a() returns false, and only a warning is logged.
        if (!L_2.a()) {
            Log.w("FenriroLicense", "!!! THE LICENSE DOES NOT SUPPORT EXPORT API !!!", null);
        }
    }

    public final ExportTask2 acquireSession() {
        ExportTask2 session = currentSession;
        if (session != null) {
            ReentrantLock lock = session.lock;
            // isLocked only reports that some thread holds the lock; lock() then blocks until that
            // holder releases it, and await gives the lock up again while it waits for exportDone.
            if (lock.isLocked()) {
                // Wait for the running export to finish.
                lock.lock();
                try {
                    session.exportDone.await();
                } catch (InterruptedException e) {
                    // The interruption propagates unwrapped, and no new session is created.
                    throw sneakyThrow(e);
                } finally {
                    lock.unlock();
                }
            }
        }
        currentSession = null;

        // Each call creates a new session, so no session is reused between exports.
        session = new ExportTask2();
        currentSession = session;
        return session;
    }

    public final void export(Context context, VideoCodec configuration, ExportParams settings, Uri outputFile, AndroidPaintDelegate paintDelegate, boolean isRestart, boolean isDebug) {
        try {
            // The session may throw these without declaring them.
            if (false) {
                throw (DecodeErrorException) null;
            }
            if (false) {
                throw (ExportCancelledException) null;
            }
            ExportTask2 session = acquireSession();
            session.export(context, paintDelegate, this.renderer, this.effectsSource,
                    outputFile.toString(), settings, isRestart, isDebug, this.license.config);
        } catch (DecodeErrorException e) {
            String message = "Export error while decoding. Reason: " + e.reason;
            l.f(message, "message");
            Log.w("ExportTask", message, e);

            // A decode failure is retried once with the same configuration; a second one, with
            // isRestart true, is rethrown.
            if (isRestart) throw sneakyThrow(e);
            Log.d("ExportTask", "Restart export!");
            // The restart calls export again with the same arguments, so acquireSession runs again
            // and hands out a new session.
            this.export(context, configuration, settings, outputFile, paintDelegate, true, isDebug);
        } catch (ExportCancelledException e) {
            Throwable cause = e.getCause();
            String message = "Export error while encoding. Codec = " + configuration + ". Reason = " + cause;
            l.f(message, "message");
            Log.w("ExportTask", message, e);

            VideoCodec.Companion.getClass();
            l.f(configuration, "configuration");
            VideoCodec nextConfiguration;
            // Traced: HEVC fails and the export retries with AVC_PROFILES; that fails and it
            // retries with BASELINE; BASELINE and any other codec map to themselves, so the check
            // below rethrows. The codec fallback alone allows at most three attempts.
            switch (configuration) {
                case HEVC:
                    nextConfiguration = VideoCodec.AVC_PROFILES;
                    break;
                case AVC_PROFILES:
                    nextConfiguration = VideoCodec.BASELINE;
                    break;
                default:
                    nextConfiguration = configuration;
                    break;
            }

            // Rethrow when there is no simpler configuration to fall back to.
            if (nextConfiguration == configuration) throw sneakyThrow(e);

            String restartMessage = "Restart export with configuration = " + nextConfiguration;
            l.f(restartMessage, "message");
            Log.d("ExportTask", restartMessage);
            // isRestart is forwarded, not reset, so a decode restart already used before the
            // fallback cannot be used again after it.
            export(context, nextConfiguration, settings, outputFile, paintDelegate, isRestart, isDebug);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
