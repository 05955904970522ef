/*
 * Packs thirty unrelated coroutine bodies into one suspend lambda, with caseIndex choosing the
 * body. The bodies cover export previews and export errors, voice capture, gallery thumbnails,
 * payment outcomes and confirmation, background work, file moves, content queries, URL connections
 * and RTMP connections. A call site builds an instance with an index, an argument and sometimes a
 * state object. invoke casts the receiver, gets a fresh instance from create and runs
 * invokeSuspend on it. n copies state and argument into a new instance and, for the cases that act
 * on the receiver, stores that receiver in state. Any throwable from a body leaves through
 * sneakyThrow unchanged.
 */
package app.task;

import account.AccountResolver;
import actions.ActionsState;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;
import androidx.fragment.app.r_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.c0_2;
import callbacks.ActionCallback;
import app.camera.ui.CameraViewModel;
import cancel.CancelTagRunnable;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.HttpHeaders;
import collections.ShortSamples;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.stripe.android.model.StripeIntent;
import kotlinx.coroutines.CoroutineScope;
import concurrent.CoroutineUtils;
import concurrent.EventQueue;
import app.core2.CloseUtils;
import app.core2.IoUtilsKt;
import core.ProgressTask;
import app.core2.StateHelper;
import kotlin.coroutines.Continuation;
import customer.CustomerInfo;
import app.export2.ExportDependencies;
import dialog.DialogEventSink;
import app.timeline.ViewActionDispatcher;
import app.video.export.VideoDrawParams;
import effects.timed.EffectStacks;
import app.bridge4.MultiKindHolder;
import errors.PaymentError;
import events.DialogEvents;
import exceptions.IllegalResultException;
import app.export.ExportError;
import app.export.ExportErrorType;
import export.ExportFailure;
import app.export.ExportProgress;
import app.export.ClippingTransitionListener;
import app.export.ExportTaskParams;
import app.export.ExportViewModel;
import app.export.ExportedPreview;
import files.FileAccessError;
import files.FileSystemError;
import flow.MutableStateFlow;
import flowstate.PaymentFailure;
import flowstate.PaymentFlowError;
import flowstate.PaymentFlowLoading;
import flowstate.PaymentFlowNone;
import flowstate.PaymentFlowState;
import flowstate.PaymentFlowSuccess;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import app.camera3.CameraAREffectHandler;
import app.camera3.CheckableGalleryThumbs;
import gl.GlSurfaceHolder;
import gl.GlUtils;
import app.editor4.ErrorHandler;
import holders.CoroutineHolder;
import input.InputViews;
import intent.IntentOutcome;
import intent.PaymentSwitchMaps;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lambdas.SuspendLambda;
import link.LinkAccountInfo;
import link.SyncLinkAccountAction;
import linkmodel.LinkAccountModel;
import app.livestream.tasks.ActionTask;
import app.livestream.tasks.ResultForwarder;
import app.mask.render.MaskRendererFactory;
import app.media.FFmpegException;
import app.media.VideoDecoderFactory;
import media.VideoFrameExtractor;
import app.payment3.PaymentMethodMetadata;
import outcome.PaymentCancelled;
import outcome.PaymentFailed;
import outcome.PaymentOutcome;
import outcome.PaymentOutcomeHandler;
import outcome.PaymentSuccess;
import app.editor.overlay.CameraViewController;
import pairs.ResultPair;
import pairs.ResultPayload;
import paymentmodel.BillingDetails;
import paymentmodel.ConfirmationDetails;
import paymentmodel.MethodType;
import paymentmodel.PaymentMethodParams;
import paymentmodel.PaymentResult;
import mediapicker.MediaItem;
import c3.E_2;
import app.voice.VoiceRecorder;
import results.ResultChannel;
import results.ResultMapper;
import results.ResultRequest;
import app.media3.ButtonLoadingEvent;
import app.media3.ParcelableValue;
import selection.PaymentSelection;
import app.bridge3.ConfirmViewModel;
import sheet.CustomerStateHolder;
import sheet.LayoutType;
import sheet.PaymentAuthHandler;
import app.bridge3.PaymentSheetState;
import sheet.ViewTrackingState;
import app.core3.RawSoundData;
import stdlib.CoroutineResult;
import stdlib.StdlibException;
import kotlin.Unit;
import storage.StorageContextHolder;
import streaming.RtmpStream;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sync.AccountSyncer;
import sync.SyncChannel;
import label.ButtonLabelResolver;
import thumbs.GalleryThumb;
import editor.model.VideoRecordRange;
import transform.StateTransformer;
import video.api.rtmpdroid.Rtmp;
import work.WorkTaskManager;
import workmanager.WorkManagerHolder;
import workmanager.WorkOperation;

/**
 * Suspend lambda shared by many call sites; {@code caseIndex} selects which body runs.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Selects the branch in invoke, n and invokeSuspend. Indexes 0 to 28 have their own branches;
    * any other value takes each switch's default, and n turns that into 29.
    */
   public final int caseIndex;
   /**
    * Fixed input for the selected body, cast to that case's type only when used; n copies the
    * reference into every fresh instance unchanged.
    */
   public final Object argument;
   /**
    * Second input, and the only mutable field. The four-argument constructor sets it; for cases 1,
    * 4, 21, 25 and 27, n fills it instead with the value given at creation (a scope, a dialog sink
    * or a payment flow state).
    */
   public Object state;

   /**
    * Leaves state null. n uses this form for the receiver-taking cases and assigns state right
    * afterwards. The arity 2 passed to super matches the Function2 interface.
    */
   public TaskContinuation(Object argument, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.argument = argument;
   }

   /**
    * Used when a case needs both an owner object and an input, for example an ExportViewModel as
    * state and an ExportFailure as argument for case 7.
    */
   public TaskContinuation(Object state, Object argument, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.state = state;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.caseIndex) {
      case 0: {
         // For this case n ignores the receiver, so the body reads only the copied state and
         // argument.
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         // n stores this sink as state, so the body emits to the receiver itself.
         DialogEventSink sink = (DialogEventSink)value;
         TaskContinuation continuation = (TaskContinuation)create(sink, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 2: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 3: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 4: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 5: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 6: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 7: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 8: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 9: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 10: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 11: {
         CoroutineScope scope = (CoroutineScope)value;
         // The body's CoroutineResult reaches the caller as is, whether it holds the preview or
         // the failure value.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 12: {
         CoroutineScope scope = (CoroutineScope)value;
         // The work lookup's result is returned directly.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 13: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns the cancel operation's outcome, or the integer from the warning log when
         // waiting failed.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 14: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns the Path produced by the move.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 15: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns the first row's "_data" string, or null.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 16: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns the opened URLConnection.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 17: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 18: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 19: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 20: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns Unit after a successful connect with a listener, or null when no listener is
         // set; connect failures propagate.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 21: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 22: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 23: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 24: {
         CoroutineScope scope = (CoroutineScope)value;
         // Returns the resolved selection value, or null when there is no selection.
         return ((TaskContinuation)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 25: {
         // n stores this flow state as state, and the body branches on its subtype.
         PaymentFlowState flowState = (PaymentFlowState)value;
         TaskContinuation continuation = (TaskContinuation)create(flowState, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 26: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 27: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      case 28: {
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      default: {
         // Reached for case 29, which n assigns to every instance whose index is not listed.
         CoroutineScope scope = (CoroutineScope)value;
         TaskContinuation continuation = (TaskContinuation)create(scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation n(Continuation continuation, Object value) {
      TaskContinuation created;
      switch(this.caseIndex) {
      case 0:
         created = new TaskContinuation((InputViews)this.state, (ResultRequest)this.argument, continuation, 0);
         break;
      case 1:
         created = new TaskContinuation((String)this.argument, continuation, 1);
         // The value here is the DialogEventSink that invoke received.
         created.state = value;
         break;
      case 2:
         created = new TaskContinuation((CameraAREffectHandler)this.state, (String)this.argument, continuation, 2);
         break;
      case 3:
         created = new TaskContinuation((CheckableGalleryThumbs)this.state, (MediaItem)this.argument, continuation, 3);
         break;
      case 4:
         created = new TaskContinuation((VoiceRecorder)this.argument, continuation, 4);
         // The scope stored here is what the read loop polls to stop.
         created.state = value;
         break;
      case 5:
         created = new TaskContinuation((ExportViewModel)this.state, this.argument, continuation, 5);
         break;
      case 6:
         created = new TaskContinuation((ExportViewModel)this.state, (ClippingTransitionListener)this.argument, continuation, 6);
         break;
      case 7:
         created = new TaskContinuation((ExportViewModel)this.state, (ExportFailure)this.argument, continuation, 7);
         break;
      case 8:
         created = new TaskContinuation((CameraViewModel)this.state, (GalleryThumb)this.argument, continuation, 8);
         break;
      case 9:
         created = new TaskContinuation((ResultPair)this.state, (ResultPayload)this.argument, continuation, 9);
         break;
      case 10:
         created = new TaskContinuation((AccountSyncer)this.state, (LinkAccountModel)this.argument, continuation, 10);
         break;
      case 11:
         created = new TaskContinuation((ExportTaskParams)this.state, (ExportDependencies)this.argument, continuation, 11);
         break;
      case 12:
         created = new TaskContinuation((WorkTaskManager)this.state, (String)this.argument, continuation, 12);
         break;
      case 13:
         created = new TaskContinuation((StorageContextHolder)this.state, (String)this.argument, continuation, 13);
         break;
      case 14:
         created = new TaskContinuation((File)this.state, (File)this.argument, continuation, 14);
         break;
      case 15:
         created = new TaskContinuation((Context)this.state, (Uri)this.argument, continuation, 15);
         break;
      case 16:
         created = new TaskContinuation((URL)this.state, (Proxy)this.argument, continuation, 16);
         break;
      case 17:
         created = new TaskContinuation((PaymentOutcomeHandler)this.state, (PaymentResult)this.argument, continuation, 17);
         break;
      case 18:
         created = new TaskContinuation((PaymentOutcomeHandler)this.state, (IntentOutcome)this.argument, continuation, 18);
         break;
      case 19:
         created = new TaskContinuation((PaymentOutcomeHandler)this.state, (Throwable)this.argument, continuation, 19);
         break;
      case 20:
         created = new TaskContinuation((RtmpStream)this.state, (String)this.argument, continuation, 20);
         break;
      case 21:
         created = new TaskContinuation((RtmpStream)this.argument, continuation, 21);
         // This scope later serves as the lock object around connectStream.
         created.state = value;
         break;
      case 22:
         created = new TaskContinuation((Callback)this.state, (E_2)this.argument, continuation, 22);
         break;
      case 23:
         created = new TaskContinuation((ConfirmViewModel)this.state, (IllegalStateException)this.argument, continuation, 23);
         break;
      case 24:
         created = new TaskContinuation((ConfirmViewModel)this.state, (ParcelableValue)this.argument, continuation, 24);
         break;
      case 25:
         created = new TaskContinuation((ConfirmViewModel)this.argument, continuation, 25);
         // The payment flow state whose subtype picks the branch in invokeSuspend.
         created.state = value;
         break;
      case 26:
         created = new TaskContinuation((PaymentAuthHandler)this.state, (ConfirmationDetails)this.argument, continuation, 26);
         break;
      case 27:
         created = new TaskContinuation((ActionCallback)this.argument, continuation, 27);
         // The scope whose coroutine context supplies the event queue.
         created.state = value;
         break;
      case 28:
         created = new TaskContinuation((StateTransformer)this.state, (CompactHashMap)this.argument, continuation, 28);
         break;
      default:
         // Sets caseIndex to 29 whatever index this instance held, so an instance built with 35
         // yields a copy with 29, and later copies keep 29.
         created = new TaskContinuation((CoroutineHolder)this.state, (ProgressTask)this.argument, continuation, 29);
      }

      return created;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      try {
         switch(this.caseIndex) {
         case 0: {
            // Maps the request with HttpHeaders.DEFAULT as the second input and sends the mapped
            // value on the views' channel. Cases 9 and 28 have the same shape and differ only in
            // that second input.
            H4_2.j(result);
            InputViews views = (InputViews)this.state;
            ((ResultChannel)views.channel).send(((ResultMapper)views.mapper).map((ResultRequest)this.argument, HttpHeaders.DEFAULT));
            result = Unit.INSTANCE;
            return result;
         }
         case 1: {
            H4_2.j(result);
            DialogEventSink sink = (DialogEventSink)this.state;
            // Emits DialogEvents.DEFAULT with the argument string as its payload.
            sink.emit(DialogEvents.DEFAULT, (String)this.argument);
            result = Unit.INSTANCE;
            return result;
         }
         case 2: {
            H4_2.j(result);
            ((CameraAREffectHandler)this.state).getSdkProvider().get().cameraConfig.setBackgroundColor((String)this.argument);
            result = Unit.INSTANCE;
            return result;
         }
         case 3: {
            H4_2.j(result);
            CheckableGalleryThumbs thumbs = (CheckableGalleryThumbs)this.state;
            // The selection is stored before updateCheckedStates runs, so the refresh of the
            // current thumbs sees the new item.
            thumbs.selectedItem = (MediaItem)this.argument;
            thumbs.updateCheckedStates(thumbs.getThumbs());
            result = Unit.INSTANCE;
            return result;
         }
         case 4: {
            VoiceRecorder recorder = (VoiceRecorder)this.argument;
            H4_2.j(result);
            CoroutineScope scope = (CoroutineScope)this.state;

            // Stops only when the scope is no longer active. Each pass allocates a fresh array and
            // reads at most bufferSize bytes into it.
            while(CoroutineUtils.isActive(scope)) {
               int bufferSize = recorder.bufferSize;
               byte[] chunk = new byte[bufferSize];
               AudioRecord audioRecord = recorder.audioRecord;
               int read;
               if(audioRecord != null) {
                  read = audioRecord.read(chunk, 0, bufferSize);
               } else {
                  // With no AudioRecord, read is 0, and the read <= 0 check below skips the rest
                  // of the pass.
                  read = 0;
               }

               // A negative count is reported to the error listener, if there is one, and is then
               // skipped like zero; the loop keeps running after an error.
               if(read < 0) {
                  ErrorHandler errorListener = recorder.errorListener;
                  if(errorListener != null) {
                     String reason;
                     // Maps the AudioRecord error codes -6, -3, -2 and -1 to names. For example,
                     // read -3 produces "AudioRecord exception:
                     // AudioRecord.ERROR_INVALID_OPERATION", and any other negative value produces
                     // "Unknown error".
                     if(read != -6) {
                        if(read != -3) {
                           if(read != -2) {
                              if(read != -1) {
                                 reason = "Unknown error";
                              } else {
                                 reason = "AudioRecord.ERROR";
                              }
                           } else {
                              reason = "AudioRecord.ERROR_BAD_VALUE";
                           }
                        } else {
                           reason = "AudioRecord.ERROR_INVALID_OPERATION";
                        }
                     } else {
                        reason = "AudioRecord.ERROR_DEAD_OBJECT";
                     }

                     errorListener.onError(new RuntimeException("AudioRecord exception: ".concat(reason)));
                  }
               }

               if(read <= 0) {
                  continue;
               }

               // Append the new chunk to the accumulated PCM data.
               byte[] previous = recorder.pcmBuffer;
               int length = previous.length;
               // pcmBuffer only ever grows: each pass copies the whole accumulated buffer plus the
               // bytes read into one chunk. For example, 8192 bytes plus a 4096-byte chunk gives a
               // 12288-byte array.
               byte[] merged = Arrays.copyOf(previous, length + read);
               System.arraycopy(chunk, 0, merged, length, read);
               recorder.pcmBuffer = merged;
               // Converts the whole accumulated buffer, not just the new chunk, into 16-bit
               // little-endian samples. 12288 bytes give 6144 shorts, and an odd trailing byte is
               // dropped by the integer division.
               short[] samples = new short[merged.length / 2];
               ByteBuffer.wrap(merged).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
               RawSoundData encoder = recorder.encoder;
               RawSoundData updated;
               // Rebuilt only when an encoder already exists: it keeps that encoder's sample rate
               // and channel count and gets the full sample array from offset 0. A null encoder
               // stays null.
               if(encoder != null) {
                  ShortSamples shortSamples = new ShortSamples(samples, 0);
                  int sampleRate = encoder.sampleRate;
                  int channelCount = encoder.channelCount;
                  updated = new RawSoundData(sampleRate, channelCount, shortSamples);
               } else {
                  updated = null;
               }

               recorder.encoder = updated;
            }

            result = Unit.INSTANCE;
            return result;
         }
         case 5: {
            H4_2.j(result);
            // The argument arrives untyped and is cast to ExportedPreview. Its image URI goes to
            // previewState as ExportProgress, with null and 0 in the other two fields.
            K_2 previewState = ((ExportViewModel)this.state).previewState;
            Object preview = this.argument;
            H4_2.j(preview);
            Uri imageUri = ((ExportedPreview)preview).imageUri;
            previewState.l(new ExportProgress(imageUri, null, 0));
            result = Unit.INSTANCE;
            return result;
         }
         case 6: {
            H4_2.j(result);
            ((ExportViewModel)this.state).previewState.l((ClippingTransitionListener)this.argument);
            result = Unit.INSTANCE;
            return result;
         }
         case 7: {
            H4_2.j(result);
            K_2 previewState = ((ExportViewModel)this.state).previewState;
            Throwable error = ((ExportFailure)this.argument).error;
            ExportErrorType errorType;
            // Order decides the type. Codec errors come first. Security, stdlib, file-system,
            // file-access and IO errors all give EXPORT_RESULT_ERROR. FFmpegException is checked
            // only after those, and anything else is UNKNOWN. For example, a FileNotFoundException
            // is an IOException and so gives EXPORT_RESULT_ERROR.
            if(error instanceof MediaCodec.CodecException) {
               errorType = ExportErrorType.CODEC_ERROR;
            } else if(!(error instanceof SecurityException) && !(error instanceof StdlibException) && !(error instanceof FileSystemError) && !(error instanceof FileAccessError) && !(error instanceof IOException)) {
               if(error instanceof FFmpegException) {
                  errorType = ExportErrorType.FFMPEG_ERROR;
               } else {
                  errorType = ExportErrorType.UNKNOWN;
               }
            } else {
               errorType = ExportErrorType.EXPORT_RESULT_ERROR;
            }

            previewState.l(new ExportError(errorType));
            result = Unit.INSTANCE;
            return result;
         }
         case 8: {
            H4_2.j(result);
            // Thumbs come from the view model's gallery state, not from this instance.
            CheckableGalleryThumbs thumbs = ((CameraViewModel)this.state).getGalleryState();
            GalleryThumb update = (GalleryThumb)this.argument;
            String message = "update = " + update;
            Log.d("CheckableGalleryThumbs", message);
            Iterable<GalleryThumb> current = (Iterable<GalleryThumb>)thumbs.getThumbs();
            // Initial list capacity comes from CollectionUtils, with 10 as the default.
            int capacity = CollectionUtils.collectionSizeOrDefault(current, 10);
            ArrayList<GalleryThumb> updated = new ArrayList<>(capacity);
            // Replace the thumb that refers to the same item as the update.
            for(GalleryThumb thumb : current) {
               // Matches by source URI, not by object identity. Every match is replaced, the order is
               // kept, and an update with no match leaves the list's contents unchanged.
               if(Intrinsics.areEqual(thumb.item.getSourceUri(), update.item.getSourceUri())) {
                  thumb = update;
               }
               updated.add(thumb);
            }

            // The rebuilt list, not the original, is passed on, so replaced thumbs take effect.
            thumbs.updateCheckedStates(updated);
            result = Unit.INSTANCE;
            return result;
         }
         case 9: {
            H4_2.j(result);
            ResultPair pair = (ResultPair)this.state;
            ResultChannel channel = pair.channel;
            ResultMapper mapper = pair.mapper;
            ResultPayload payload = (ResultPayload)this.argument;
            // The payload's own params serve as the mapper's second input.
            channel.send(mapper.map(payload, payload.params));
            result = Unit.INSTANCE;
            return result;
         }
         case 10: {
            H4_2.j(result);
            SyncChannel channel = ((AccountSyncer)this.state).channel;
            LinkAccountModel model = (LinkAccountModel)this.argument;
            // Wraps the model in a SyncLinkAccountAction whose second field is null and sends it
            // on the syncer's channel.
            channel.send(new SyncLinkAccountAction(model, null));
            result = Unit.INSTANCE;
            return result;
         }
         case 11: {
            ExportDependencies dependencies = (ExportDependencies)this.argument;
            H4_2.j(result);
            ExportTaskParams params = (ExportTaskParams)this.state;
            CoroutineResult preview;
            // Any cover URI other than Uri.EMPTY is used as is. Only an empty one triggers
            // extracting a frame from the first video range.
            if(Intrinsics.areEqual(params.coverUri, Uri.EMPTY)) {
               // With no video ranges, preview stays null and the case ends with the failure
               // value.
               VideoRecordRange firstRange = (VideoRecordRange)CollectionUtils.firstOrNull(params.videoRanges.data);
               if(firstRange != null) {
                  Context context = dependencies.context;
                  MaskRendererFactory audioSource = dependencies.audioSource;
                  VideoDecoderFactory videoSettings = dependencies.videoSettings;
                  Uri videoUri = firstRange.sourceUri;
                  EffectStacks effects = params.effects;
                  long maxDurationMs = dependencies.maxDurationMs;
                  Size frameSize = params.coverFrameSize;
                  VideoDrawParams drawParams = firstRange.drawParams;
                  int defaultMode = VideoFrameExtractor.DEFAULT;
                  // Sets up an offscreen surface the size of the cover frame and makes it current
                  // before any GL call, because glDisable, glViewport and glClearColor act on the
                  // current context.
                  MultiKindHolder eglHolder = new MultiKindHolder(null, 2);
                  GlSurfaceHolder surface = new GlSurfaceHolder(eglHolder, frameSize.getWidth(), frameSize.getHeight());
                  surface.makeCurrent();
                  GLES20.glDisable(GLES20.GL_CULL_FACE);
                  GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                  GLES20.glDisable(GLES20.GL_BLEND);
                  // The viewport covers the whole frame, so a 720x1280 cover gives (0, 0, 720,
                  // 1280); the clear color is transparent black.
                  GLES20.glViewport(0, 0, frameSize.getWidth(), frameSize.getHeight());
                  GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                  GlUtils.resetState();
                  Bitmap bitmap;
                  VideoFrameExtractor extractor = null;
                  try {
                     extractor = new VideoFrameExtractor(context, audioSource, videoSettings, videoUri, effects, surface, frameSize, drawParams);
                     // The duration value is multiplied by 1,000,000 before extractFrame, so 1500
                     // becomes 1,500,000,000. The product is a long and overflows only beyond
                     // about 9.2 trillion.
                     bitmap = extractor.extractFrame(maxDurationMs * 1000000L);
                  } catch (Exception e) {
                     // Any extraction failure is printed and becomes a null bitmap, so it ends as
                     // the "Could not load preview" failure below instead of propagating.
                     e.printStackTrace();
                     bitmap = null;
                  } finally {
                     // Teardown runs on every path. The extractor is released first, then the context
                     // is released from the thread, the surface is destroyed, and the EGL holder is
                     // released last.
                     if(extractor != null) {
                        extractor.release();
                     }
                     eglHolder.unmakeCurrent();
                     surface.destroy();
                     eglHolder.release();
                  }

                  if(bitmap != null) {
                     // Stored as PNG under a fixed name. A null URI from the store also counts as
                     // no preview.
                     Uri savedUri = dependencies.timelineProvider.store.saveBitmap("cover_picture_bitmap", bitmap, Bitmap.CompressFormat.PNG, false);
                     if(savedUri != null) {
                        ExportedPreview exportedPreview = new ExportedPreview(savedUri);
                        preview = new CoroutineResult(exportedPreview);
                     } else {
                        preview = null;
                     }
                  } else {
                     preview = null;
                  }
               } else {
                  preview = null;
               }
            } else {
               Uri coverUri = params.coverUri;
               ExportedPreview exportedPreview = new ExportedPreview(coverUri);
               preview = new CoroutineResult(exportedPreview);
            }

            // Either the wrapper's ExportedPreview or the value H4_2.i returns for the
            // IllegalStateException goes into a new CoroutineResult, so this case never throws for
            // a missing preview.
            if(preview != null) {
               result = preview.value;
            } else {
               result = H4_2.i(new IllegalStateException("Could not load preview for export!"));
            }

            return new CoroutineResult(result);
         }
         case 12: {
            H4_2.j(result);
            // Looks up work by the tag "taskId=" plus the ID and blocks on get() until the lookup
            // finishes.
            return ((WorkTaskManager)this.state).findWork("taskId=" + (String)this.argument).get();
         }
         case 13: {
            String taskId = (String)this.argument;
            H4_2.j(result);
            Context context = ((StorageContextHolder)this.state).applicationContext;
            // An uninitialized applicationContext throws through Intrinsics; the throw null after
            // it is never reached.
            if(context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
               throw null;
            }

            WorkManagerHolder workManager = WorkManagerHolder.getInstance(context);
            String tag = r_2.j("taskId=", taskId);
            CancelTagRunnable cancelRunnable = new CancelTagRunnable(workManager, tag, 0);
            // The cancel runnable runs on the work manager's executor. Its operation is read right
            // after submission and waited on below.
            workManager.executor.execute(cancelRunnable);
            WorkOperation operation = cancelRunnable.result;

            Object outcome;
            try {
               // Blocks until the operation completes. Any failure is logged as a warning, and the
               // integer from Log.w becomes the return value.
               outcome = operation.future.get();
            } catch (Throwable e) {
               int logged = Log.w("BackgroundDownloader", "Could not kill task wih id " + taskId + " in operation: " + operation);
               outcome = Integer.valueOf(logged);
            }

            return outcome;
         }
         case 14: {
            H4_2.j(result);
            // REPLACE_EXISTING overwrites an existing target file; without it, an existing target
            // makes the move throw. An IOException leaves through sneakyThrow.
            return Files.move(((File)this.state).toPath(), ((File)this.argument).toPath(), StandardCopyOption.REPLACE_EXISTING);
         }
         case 15: {
            Uri uri = (Uri)this.argument;
            H4_2.j(result);
            // Queries only the "_data" column and reads only the first row; a cursor with no rows
            // gives null.
            String[] projection = {"_data"};
            Cursor cursor = ((Context)this.state).getContentResolver().query(uri, projection, null, null, null);
            if(cursor != null) {
               Object path = null;

               try {
                  if(cursor.moveToFirst()) {
                     int columnIndex = cursor.getColumnIndexOrThrow("_data");
                     path = cursor.getString(columnIndex);
                  }
               } catch (Throwable e) {
                  // If reading fails, closeFinally runs with the cursor and the throwable, and the
                  // throwable is rethrown. On normal completion the cursor is closed below.
                  try {
                     throw e;
                  } finally {
                     CloseUtils.closeFinally(cursor, e);
                  }
               }

               cursor.close();
               return path;
            }

            // A null cursor from the content resolver also gives null.
            return null;
         }
         case 16: {
            H4_2.j(result);
            URL url = (URL)this.state;
            Proxy proxy = (Proxy)this.argument;
            // A null proxy means a direct connection through Proxy.NO_PROXY.
            if(proxy == null) {
               proxy = Proxy.NO_PROXY;
            }

            return url.openConnection(proxy);
         }
         case 17: {
            H4_2.j(result);
            PaymentOutcomeHandler handler = (PaymentOutcomeHandler)this.state;
            PaymentResult paymentResult = (PaymentResult)this.argument;
            // Records success with the result passed in the second slot; case 19 passes null
            // there.
            PaymentOutcomeHandler.update(handler, new PaymentSuccess(paymentResult), paymentResult, null, 4);
            result = Unit.INSTANCE;
            return result;
         }
         case 18: {
            H4_2.j(result);
            PaymentOutcomeHandler handler = (PaymentOutcomeHandler)this.state;
            IntentOutcome intentOutcome = (IntentOutcome)this.argument;
            List<?> outcomeTypes = PaymentOutcomeHandler.types;
            PaymentResult intent = intentOutcome.getIntent();
            int code = intentOutcome.code;
            // 1 = succeeded, 2 = failed, 3 = canceled, 4 = timed out, anything else = unknown.
            int resolved = 0;
            // A nonzero code from the outcome wins, and the intent status is read only when the
            // code is 0. For example, code 4 gives the timed-out failure whatever the status.
            if(code != 0) {
               resolved = code;
            } else {
               StripeIntent.Status status = intent.getStatus();
               // The status goes through a switch table. A null status becomes -1, takes the
               // default, leaves resolved at 0 and ends as the unknown-error failure.
               switch(status == null ? -1 : PaymentSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$Status[status.ordinal()]) {
               case 1: {
                  // Table index 1 with no next action means failed. With a next action, a null
                  // type or a type index from 1 to 6 means canceled, 7 to 13 means succeeded, and
                  // any other index throws IllegalResultException.
                  if(intent.getNextAction() == null) {
                     resolved = 2;
                     break;
                  }

                  StripeIntent.NextActionType type = intentOutcome.getIntent().getNextActionType();
                  switch(type != null ? PaymentSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[type.ordinal()] : -1) {
                  case -1:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                     resolved = 3;
                     break;
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                     resolved = 1;
                     break;
                  default:
                     throw new IllegalResultException(0);
                  }
                  break;
               }
               case 2:
                  resolved = 3;
                  break;
               case 3:
                  resolved = 2;
                  break;
               case 4:
               case 5:
               case 6:
                  resolved = 1;
                  break;
               // Index 7 succeeds only when confirmation details exist and their method type is
               // supported; otherwise resolved stays 0 and becomes the unknown-error failure.
               case 7: {
                  ConfirmationDetails details = intentOutcome.getIntent().getConfirmationDetails();
                  if(details != null) {
                     MethodType methodType = details.type;
                     if(methodType != null && methodType.isSupported()) {
                        resolved = 1;
                     }
                  }
                  break;
               }
               default:
                  break;
               }
            }

            PaymentOutcome paymentOutcome;
            // For example, resolved 2 gives PaymentFailed with the raw failure message and
            // "failedIntentOutcomeError", 3 gives the PaymentCancelled singleton with no error,
            // and 4 prefixes a time-out line to the message.
            if(resolved != 1) {
               if(resolved != 2) {
                  if(resolved != 3) {
                     if(resolved != 4) {
                        String message = r_2.j("Payment fails due to unknown error. \n", intentOutcome.getFailureMessage());
                        PaymentError error = new PaymentError(message, "unknownIntentOutcomeError");
                        paymentOutcome = new PaymentFailed(error);
                     } else {
                        String message = r_2.j("Payment fails due to time out. \n", intentOutcome.getFailureMessage());
                        PaymentError error = new PaymentError(message, "timedOutIntentOutcomeError");
                        paymentOutcome = new PaymentFailed(error);
                     }
                  } else {
                     paymentOutcome = PaymentCancelled.INSTANCE;
                  }
               } else {
                  String message = intentOutcome.getFailureMessage();
                  PaymentError error = new PaymentError(message, "failedIntentOutcomeError");
                  paymentOutcome = new PaymentFailed(error);
               }
            } else {
               PaymentResult succeeded = intentOutcome.getIntent();
               paymentOutcome = new PaymentSuccess(succeeded);
            }

            // The intent is passed along for every outcome kind, including cancel and failure.
            PaymentOutcomeHandler.update(handler, paymentOutcome, intentOutcome.getIntent(), null, 4);
            result = Unit.INSTANCE;
            return result;
         }
         case 19: {
            H4_2.j(result);
            PaymentOutcomeHandler handler = (PaymentOutcomeHandler)this.state;
            Throwable error = (Throwable)this.argument;
            // The thrown error becomes PaymentFailed, and no payment result is passed.
            PaymentOutcomeHandler.update(handler, new PaymentFailed(error), null, null, 6);
            result = Unit.INSTANCE;
            return result;
         }
         case 20: {
            RtmpStream stream = (RtmpStream)this.state;
            H4_2.j(result);

            try {
               // connecting is cleared before connect is tried; connected becomes true only after
               // connect returns.
               stream.connecting = false;
               ((Rtmp)stream.rtmp).connect(((String)this.argument).concat(" live=1 flashver=FMLE/3.0\\20(compatible;\\20FMSc/1.0)"));
               stream.connected = true;
               CameraViewController listener = (CameraViewController)stream.listener;
               Object connected = null;
               // cameraStart runs only after a successful connect. The body returns Unit then, or
               // null when no listener is set.
               if(listener != null) {
                  ((ActionTask)listener.cameraStart).run();
                  connected = Unit.INSTANCE;
               }

               return connected;
            } catch (Exception e) {
               // On failure, a fresh Rtmp replaces the used one, so the next connect call uses the
               // new object. The listener gets the message, or "Unknown error" when it is null,
               // and the exception is rethrown.
               stream.rtmp = new Rtmp(false, 1, null);
               stream.connected = false;
               CameraViewController listener = (CameraViewController)stream.listener;
               if(listener != null) {
                  String message = e.getMessage();
                  String reason = message == null ? "Unknown error" : message;
                  ((ResultForwarder)listener.startResult).forward(reason);
               }

               throw e;
            }
         }
         case 21: {
            H4_2.j(result);
            CoroutineScope scope = (CoroutineScope)this.state;
            RtmpStream stream = (RtmpStream)this.argument;
            // connectStream runs while holding the scope's monitor, so other blocks synchronized
            // on the same scope cannot overlap it.
            synchronized(scope) {
               ((Rtmp)stream.rtmp).connectStream();
            }

            result = Unit.INSTANCE;
            return result;
         }
         case 22: {
            H4_2.j(result);
            Callback callback = (Callback)this.state;
            // The duration is boxed to a Long for the callback.
            long duration = ((E_2)this.argument).getDuration();
            callback.onResult(Long.valueOf(duration));
            result = Unit.INSTANCE;
            return result;
         }
         case 23: {
            H4_2.j(result);
            ConfirmViewModel viewModel = (ConfirmViewModel)this.state;
            IllegalStateException error = (IllegalStateException)this.argument;
            // Builds the UI text from the error, then a failure state that pairs the error, that
            // text and PaymentFlowNone.
            ButtonLabelResolver errorText = IoUtilsKt.getErrorUiText(error);
            PaymentFlowNone none = PaymentFlowNone.INSTANCE;
            ConfirmViewModel.updateState(viewModel, new PaymentFailure(error, errorText, none));
            result = Unit.INSTANCE;
            return result;
         }
         case 24: {
            H4_2.j(result);
            ConfirmViewModel viewModel = (ConfirmViewModel)this.state;
            PaymentSheetState sheetState = viewModel.sheetState;
            ParcelableValue selection = (ParcelableValue)this.argument;
            // The selection and the key "IN_PROGRESS_PAYMENT_SELECTION" go to savedState before
            // any change, so the object handed over is the original, not the copy with the name.
            viewModel.savedState.e(selection, "IN_PROGRESS_PAYMENT_SELECTION");
            if(selection instanceof PaymentSelection) {
               PaymentSelection paymentSelection = (PaymentSelection)selection;
               PaymentMethodParams methodParams = paymentSelection.params;
               PaymentMethodMetadata metadata = (PaymentMethodMetadata)viewModel.metadataFlow.getValue();
               // All three must hold: metadata is present, the eligibility check passes for the
               // intent, the method ID and the current customer state, and the layout is
               // horizontal. Null metadata skips the check entirely.
               if(metadata != null && viewModel.eligibility.check(metadata.intent, paymentSelection.paymentMethodId, viewModel.customerState.source.flow.getValue()) && sheetState.layout == LayoutType.Horizontal) {
                  BillingDetails billingDetails;
                  if(methodParams instanceof BillingDetails) {
                     billingDetails = (BillingDetails)methodParams;
                  } else {
                     billingDetails = null;
                  }

                  // The copy carries billing details with the form's current name. When the params
                  // are not BillingDetails, a new BillingDetails(7, null, null) is the base.
                  selection = PaymentSelection.copy(paymentSelection, null, BillingDetails.withCustomerName(billingDetails == null ? new BillingDetails(7, null, null) : billingDetails, (String)((ActionsState)viewModel.actionsState.getValue()).form.nameFlow.getValue()), 3);
                  viewModel.select(selection);
               }
            }

            // The copy, if one was made, or else the original is resolved against the sheet state
            // and the link account value; a null selection returns null.
            if(selection != null) {
               return AccountResolver.resolve(selection, StateHelper.toState(sheetState), (LinkAccountInfo)viewModel.linkAccount.linkState.flow.getValue());
            }

            return null;
         }
         case 25: {
            ConfirmViewModel viewModel = (ConfirmViewModel)this.argument;
            H4_2.j(result);
            PaymentFlowState flowState = (PaymentFlowState)this.state;
            // A loading state changes nothing.
            if(flowState instanceof PaymentFlowLoading) {
               return Unit.INSTANCE;
            }

            if(flowState instanceof PaymentFlowSuccess) {
               ViewTrackingState tracking = viewModel.tracking;
               c0_2 savedState = viewModel.savedState;
               MutableStateFlow stateFlow = viewModel.stateFlow;
               viewModel.tracking = tracking;
               Boolean processing = Boolean.TRUE;
               // On success, "processing" goes to savedState as TRUE and LOADING is pushed to the
               // state flow. If the flow's value afterwards is not a ButtonLoadingEvent, both
               // steps are repeated once.
               savedState.e(processing, "processing");
               ButtonLoadingEvent loading = ButtonLoadingEvent.LOADING;
               stateFlow.update(null, loading);
               if(!(stateFlow.getValue() instanceof ButtonLoadingEvent)) {
                  viewModel.tracking = viewModel.tracking;
                  savedState.e(processing, "processing");
                  stateFlow.update(null, loading);
               }

               return Unit.INSTANCE;
            }

            // Only loading, success and error are handled; any other subtype throws
            // IllegalResultException.
            if(!(flowState instanceof PaymentFlowError)) {
               throw new IllegalResultException(0);
            }

            PaymentMethodMetadata metadata = (PaymentMethodMetadata)viewModel.metadataFlow.getValue();
            if(metadata != null) {
               // The metadata, when present, is handled before the error state is set.
               viewModel.handleMetadata(metadata, null);
            }

            ConfirmViewModel.updateState(viewModel, ((PaymentFlowError)flowState).error);
            return Unit.INSTANCE;
         }
         case 26: {
            H4_2.j(result);
            PaymentAuthHandler authHandler = (PaymentAuthHandler)this.state;
            CustomerStateHolder customerState = authHandler.customerState;
            ConfirmationDetails details = (ConfirmationDetails)this.argument;
            CustomerInfo current = (CustomerInfo)customerState.source.flow.getValue();
            // Keeps the current customer info but replaces one field with the details ID, which is
            // null when details are null. With no customer info, null goes to savedState under
            // "customer_info".
            CustomerInfo updated = current != null ? CustomerInfo.copy(current, null, details != null ? details.id : null, 15) : null;
            customerState.savedState.e(updated, "customer_info");
            ((Callback)authHandler.callback).onResult(new PaymentSelection(details, null, null));
            result = Unit.INSTANCE;
            return result;
         }
         case 27: {
            H4_2.j(result);
            // The queue comes from the scope's coroutine context. Posting hands the dispatcher to
            // the queue instead of calling the callback here.
            EventQueue queue = CoroutineUtils.getEventQueue(((CoroutineScope)this.state).getCoroutineContext());
            ActionCallback callback = (ActionCallback)this.argument;
            queue.post(new ViewActionDispatcher(callback, 12));
            result = Unit.INSTANCE;
            return result;
         }
         case 28: {
            H4_2.j(result);
            StateTransformer transformer = (StateTransformer)this.state;
            ResultChannel channel = transformer.channel;
            ResultMapper mapper = transformer.mapper;
            CompactHashMap map = (CompactHashMap)this.argument;
            // The map and its current size are the mapper's two inputs.
            channel.send(mapper.map(map, map.size()));
            result = Unit.INSTANCE;
            return result;
         }
         default: {
            H4_2.j(result);
            // Returns Unit only when the holder's job reference is null; otherwise the body throws
            // ClassCastException.
            if(((CoroutineHolder)this.state).job.get() != null) {
               throw new ClassCastException();
            }

            result = Unit.INSTANCE;
            return result;
         }
         }
      } catch (Throwable thrown) {
         // Any throwable from a body, checked or not, leaves unchanged. The throw keyword here is
         // never reached, because sneakyThrow always throws itself.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast check runs and the original throwable is
      // thrown as is.
      throw (T) thrown;
   }

}
