/*
 * Coroutine body that drives voice recording on a ZenteToViewModel, and the label chooses the
 * step. Label 0 starts the recorder with a limit equal to the time left in the video. Label 1
 * turns playback off and seeks the player to 0. Label 2 stops the recorder and measures the take
 * on the speed-adjusted timeline. It then either reports the take as too short, or writes the
 * recorder's PCM buffer to an output file and adds that file to the repository as a VOICE music
 * effect. Each call to invoke makes a fresh copy through n and runs it at once with t.
 */
package app.zenteto;

import android.net.Uri;
import android.os.ParcelUuid;

import app.account.ui.WavWriter;
import app.dialog.OneShot;
import app.editor.RecorderCallback;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.VoiceRecord;
import app.model.RecordingTooShort;
import app.voice.VoiceRecorder;
import app.video.TimelineUtils;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecordingSuspendLambda extends Ll.InteropSuspendLambda implements Function2 {
   /**
    * result holds the value that n received, which is the scope. t works from its own parameter
    * instead.
    */
   public Object result;
   public final int label;
   public final ZenteToViewModel editor;

   public VoiceRecordingSuspendLambda(Continuation completion, ZenteToViewModel editor, int label) {
      super(2, completion);
      this.label = label;
      this.editor = editor;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int label = this.label;
      Continuation completion = (Continuation) continuation;
      switch (label) {
         case 0: {
            VoiceRecordingSuspendLambda lambda = (VoiceRecordingSuspendLambda) n(completion, scope);
            Unit unit = Unit.INSTANCE;
            lambda.invokeRaw(unit);
            return unit;
         }
         case 1: {
            VoiceRecordingSuspendLambda lambda = (VoiceRecordingSuspendLambda) n(completion, scope);
            Unit unit = Unit.INSTANCE;
            lambda.invokeRaw(unit);
            return unit;
         }
         default: {
            VoiceRecordingSuspendLambda lambda = (VoiceRecordingSuspendLambda) n(completion, scope);
            Unit unit = Unit.INSTANCE;
            lambda.invokeRaw(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation n(Continuation completion, Object value) {
      switch (label) {
         case 0: {
            VoiceRecordingSuspendLambda lambda = new VoiceRecordingSuspendLambda(completion, editor, 0);
            lambda.result = value;
            return lambda;
         }
         case 1: {
            VoiceRecordingSuspendLambda lambda = new VoiceRecordingSuspendLambda(completion, editor, 1);
            lambda.result = value;
            return lambda;
         }
         default: {
            VoiceRecordingSuspendLambda lambda = new VoiceRecordingSuspendLambda(completion, editor, 2);
            lambda.result = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object t(Object o) throws java.io.IOException {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      ZenteToViewModel editor = this.editor;
      switch (label) {
         case 0: {
            H4_2.j(o);
            // The limit is the video time left after the start position. For example, a 30000 ms
            // video with recording from 12000 ms allows 18000 ms.
            long maxDurationMs = editor.getVideoDuration() - editor.getRecordingStartPosition();
            editor.getVoiceRecorder().startRecording(maxDurationMs, new RecorderCallback(editor, 1));
            return unit;
         }
         case 1: {
            H4_2.j(o);
            editor.setPlayState(false, false);
            editor.seekPlayer(0);
            return unit;
         }
         default: {
            H4_2.j(o);
            // The recorder is stopped and applyVolume(false) runs before the take is measured, so
            // both happen on the rejected path and the kept path.
            VoiceRecorder voiceRecorder = editor.getVoiceRecorder();
            voiceRecorder.stopRecording();
            editor.applyVolume(false);
            EditorEffectsRepository repository = editor.session;
            long remainedDurationWithInVoice = TimelineUtils.computeRemainingDuration(repository.effectStacks.speedStack, editor.getRecordingStartPosition(), 0L);
            // The take's length is the played length (the speed effects applied) up to the stop
            // position minus that up to the start. For example, 9080 minus 9000 gives 80 ms, which
            // is rejected.
            long playRegionDurationMs = TimelineUtils.computeRemainingDuration(repository.effectStacks.speedStack, editor.getRecordedDurationMs(), 0L) - remainedDurationWithInVoice;
            // Recordings shorter than 100 ms are rejected
            if (playRegionDurationMs < 100L) {
               // The error is wrapped in OneShot and sent before stopAndReset runs. On this path
               // no file is created and no effect is added.
               editor.getErrorEvent().i(new OneShot(RecordingTooShort.INSTANCE));
               editor.stopAndReset();
            } else {
               // A new random id and the recording's start and stop positions go into a
               // VoiceRecord, and that record is stored on the view model before any audio is
               // written.
               File outputFile = voiceRecorder.createOutputFile();
               UUID uuid = UUID.randomUUID();
               ParcelUuid voiceUuid = new ParcelUuid(uuid);
               long voiceStart = editor.getRecordingStartPosition();
               long voiceEnd = editor.getRecordedDurationMs();
               String absolutePath = outputFile.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
               editor.setVoiceRecord(new VoiceRecord(voiceUuid, voiceStart, voiceEnd, absolutePath));
               byte[] pcmBuffer = voiceRecorder.pcmBuffer;
               // t declares IOException, so if this write throws, the step ends before the effect
               // is added.
               WavWriter.write(outputFile, pcmBuffer, 2, 48000);
               // The record is read back through getVoiceRecord, and the effect is added only when
               // that returns non-null.
               VoiceRecord voiceRecord = editor.getVoiceRecord();
               if (voiceRecord != null) {
                  Uri audioUri = Uri.fromFile(outputFile);
                  ParcelUuid recordId = voiceRecord.recordId;
                  long startPositionMs = voiceRecord.startPositionMs;
                  MusicEffectType type = MusicEffectType.VOICE;
                  FadeEffect empty = FadeEffect.Companion.getEMPTY();
                  // The effect is built from the record's id and start position, the file URI, the
                  // take length in three places, an empty fade, and the type VOICE.
                  repository.addMusicEffect(new EditorMusicEffect(recordId, audioUri, playRegionDurationMs, 0L, startPositionMs, false, 1.0F, 0, audioUri, playRegionDurationMs, null, empty, false,
                          null, "", playRegionDurationMs, null, type, null, null, null, null, null, 8130592, null));
               }
            }
            return unit;
         }
      }
   }
}
