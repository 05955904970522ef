/*
 * Gives several delegate-backed classes one shared body. Each constructor stores a single value: a
 * list, map, bounded queue, annotations, type descriptor, codec capabilities, fragment operation
 * or view model. Each working method casts that value back to the type it needs, so a method works
 * only on an instance built by the matching constructor. The playback methods instead cast the
 * instance itself to MediaPlayer and work through its playlist, shuffle order, playback info and
 * internal handler, calling checkState before reading playback info. Null Kotlin-style values are
 * routed to two reporters that format a message and throw.
 */
package app.media.core;

import editor.CacheStorage;
import editor.EditorFragment;

import El.LazyValue;

import checkout.CheckoutStateHolder;

import app.media.ValueProvider;

import session.Session;

import app.common.kotlin.Intrinsics;

import sheet.EffectsBottomSheet;
import sheet.EffectsSheetItem;
import sheet.ErrorResult;
import sheet.MediaItem;

import messaging.MessageBuilder;
import messaging.ClipSelectionViewModel;
import messaging.FrameAvailableListener;

import types.TypeDescriptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.compose.runtime.T_2;
import androidx.fragment.app.SpecialEffectsController;

import player.MediaPlayer;
import player.PeriodResolver;
import player.PlaybackInfo;
import player.PlaylistTimeline;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.crypto.tink.shaded.protobuf.G_2;

import config.SessionConfig;
import config.TouchBlocker;
import config.AnimationSettings;
import config.ValueWrapper;
import config.ClippingTrackEvent;

import codec.CodecQueryException;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import quiz.CryptoKey;
import quiz.QuizAnswer;

import app.consent.Logger;
import app.consent.AbstractTask;
import app.consent.EditorViewModel2;
import app.consent.ComponentProvider;

import images.ImagesEditorFragment;

import render.ShuffleOrder;
import render.MediaRenderer;

import effects.timed.VisualTimedEffectData;
import effects.render.BaseEffectDrawable;
import app.video.PageSizeIndex;
import editor.model.Dimensions;
import app.video.export.ImageFileWriter;

import events.EventListener;
import names.ClassId;
import names.FqName;
import annotations.AnnotatedType;
import annotations.Annotations;
import binding.Binding;
import suppliers.DelegateSupplier;
import locator.ServiceLocator;
import styles.StyleSpec;
import text.CharTable;
import queue.QueuedEvent;
import payload.MessagePayload;
import handlers.MessageHandler;
import attributes.Attributes;

/**
 * A single untyped delegate holds whatever the chosen constructor stored, and each method casts it
 * to the type it expects; several methods also cast this to MediaPlayer.
 */
// One class for several bases (each subclass extends one of them): a method only another base declares throws.
public abstract class AbstractDelegate implements EditorFragment, EventListener, EffectsBottomSheet, AnimationSettings, AnnotatedType, ComponentProvider {
    /**
     * The no-argument constructor leaves this null, so getAnnotations and getType then throw
     * IllegalStateException, and readers that dereference it after casting fail at that point.
     */
    public Object delegate;

    public AbstractDelegate(Object value) {
        this.delegate = value;
    }

    public AbstractDelegate() {
    }

    // Throws for a null receiver type argument (0) or a null return value (1, 2).
    public static void reportTypeNull(int i) {
        // Example: i = 0 fills three slots, giving "Argument for @NotNull parameter 'receiverType'
        // of …AbstractReceiverValue.<init> must not be null" as an IllegalArgumentException. i = 1
        // fills two slots, giving "@NotNull method …AbstractReceiverValue.getType must not return
        // null" as an IllegalStateException.
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                objArr[0] = "receiverType";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "getType";
                break;
            case 2:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        // Codes 1 and 2 share the return-value message and differ only in the method name placed
        // in slot 1.
        String format = String.format(i == 1 ? "@NotNull method %s.%s must not return null" : (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw ((i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }

    // Throws for a null annotations argument (0) or a null return value (1).
    public static void reportAnnotationsNull(int i) {
        // Example: i = 1 builds the two-slot "@NotNull method …AnnotatedImpl.getAnnotations must
        // not return null" as an IllegalStateException; any other code names the 'annotations'
        // parameter of the constructor and throws IllegalArgumentException.
        Object[] objArr = new Object[i != 1 ? 3 : 2];
        switch (i) {
            default:
                objArr[0] = "annotations";
                break;
            case 1:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "getAnnotations";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", objArr);
        throw (i != 1 ? new IllegalArgumentException(format) : new IllegalStateException(format));
    }

    /**
     * Both timeline positions come from the same helper. For example, start 1000 with duration 500
     * looks up positions for 1000 and 1500, and 1500 is stored as the end value. A null uuid is
     * replaced with a fresh random one, so every returned item carries an id.
     */
    public static VisualTimedEffectData createTimedItem(BaseEffectDrawable baseEffectDrawable, PageSizeIndex durationHelper, int start, int duration, ParcelUuid parcelUuid, int trackIndex) {
        Intrinsics.checkNotNullParameter(durationHelper, "durationHelper");
        Dimensions startPosition = durationHelper.getPosition(start);
        int end = start + duration;
        Dimensions endPosition = durationHelper.getPosition(end);
        if (parcelUuid == null) {
            parcelUuid = new ParcelUuid(UUID.randomUUID());
        }
        return new VisualTimedEffectData(baseEffectDrawable, startPosition, start, endPosition, end, trackIndex, android.net.Uri.EMPTY, "", true, parcelUuid, false);
    }

    @Override
    public void addEntry(Object value) {
        // Only String values are stored; any other value is ignored without an error. The delegate
        // must be the ArrayList made by the int constructor's default case.
        if (value instanceof String) {
            ((ArrayList) this.delegate).add((String) value);
        }
    }

    public void applyStyle(StyleSpec style) {
        throw new UnsupportedOperationException();
    }

    // Removes the playlist entries and moves playback to the position that remains valid.
    public void applyPendingUpdates() {
        // The instance itself must be a MediaPlayer, or this cast throws ClassCastException.
        MediaPlayer mediaPlayer = (MediaPlayer) this;
        mediaPlayer.checkState();
        ArrayList arrayList = mediaPlayer.playlistEntries;
        int size = arrayList.size();
        // Because a list size never exceeds Integer.MAX_VALUE, min always equals size, so every
        // playlist entry is removed. An empty playlist returns before any state changes.
        int min = Math.min(Integer.MAX_VALUE, size);
        if (size <= 0 || min == 0) {
            return;
        }
        PlaybackInfo playbackInfo = mediaPlayer.playbackInfo;
        int itemIndex = mediaPlayer.getItemIndex(playbackInfo);
        long positionMs = mediaPlayer.getContentPositionMs(playbackInfo);
        ErrorResult errorResult = playbackInfo.result;
        int size2 = arrayList.size();
        // The pending-operation count is raised before the playlist is mutated, and stays raised
        // until updatePlaybackInfo consumes this change.
        mediaPlayer.pendingOperations++;
        // Entries are removed from the highest index down, so each removal leaves the indices
        // still to be removed unchanged.
        for (int i = min - 1; i >= 0; i--) {
            arrayList.remove(i);
        }
        // The shuffle order drops the same range, which keeps it the same length as the playlist
        // used to build the new timeline.
        mediaPlayer.shuffleOrder = mediaPlayer.shuffleOrder.removeRange(0, min);
        PlaylistTimeline playlistTimeline = new PlaylistTimeline(arrayList, mediaPlayer.shuffleOrder);
        Pair pair;
        // When both the old and new timelines have items, the current position is first mapped to
        // a period uid. That position is kept if the uid still exists; otherwise PeriodResolver
        // picks a replacement index and playback starts at that window's default position. If no
        // replacement exists, index -1 with the sentinel position is used.
        if (!errorResult.isEmpty() && !playlistTimeline.isEmpty()) {
            pair = errorResult.getPositionFor((EffectsSheetItem) mediaPlayer.delegate, mediaPlayer.period, itemIndex, FrameAvailableListener.toMicros(positionMs));
            Object first = pair.first;
            if (playlistTimeline.indexOf(first) == -1) {
                int resolvedIndex = PeriodResolver.resolveIndex((EffectsSheetItem) mediaPlayer.delegate, mediaPlayer.period, mediaPlayer.repeatMode, false, first, errorResult, playlistTimeline);
                if (resolvedIndex != -1) {
                    EffectsSheetItem effectsSheetItem = (EffectsSheetItem) mediaPlayer.delegate;
                    playlistTimeline.populate(resolvedIndex, effectsSheetItem, 0L);
                    pair = mediaPlayer.resolvePosition(playlistTimeline, resolvedIndex, FrameAvailableListener.toMillis(effectsSheetItem.positionUs));
                } else {
                    pair = mediaPlayer.resolvePosition(playlistTimeline, -1, -9223372036854775807L);
                }
            }
        } else {
            // If the old timeline had items and the new one is empty, the position is reset to
            // index -1 with the sentinel. Otherwise the old index and position carry over.
            boolean becameEmpty = !errorResult.isEmpty() && playlistTimeline.isEmpty();
            pair = mediaPlayer.resolvePosition(playlistTimeline, becameEmpty ? -1 : itemIndex, becameEmpty ? -9223372036854775807L : positionMs);
        }
        PlaybackInfo newInfo = mediaPlayer.applyTimeline(playbackInfo, playlistTimeline, pair);
        int state = newInfo.state;
        // Example: three entries with the current item at index 2, all removed. min = size2 = 3
        // and the new item count is 0, so 2 >= 0 and the state is forced to 4, unless it is
        // already 1 or 4.
        if (state != 1 && state != 4 && min > 0 && min == size2 && itemIndex >= newInfo.result.getItemCount()) {
            newInfo = MediaPlayer.withState(newInfo, 4);
        }
        ShuffleOrder shuffleOrder = mediaPlayer.shuffleOrder;
        ClipSelectionViewModel handler = mediaPlayer.internalPlayer.handler;
        MessageBuilder builder = ClipSelectionViewModel.newMessage();
        // Posts message code 20 with arguments 0 and min plus the new shuffle order to the
        // internal player's handler, covering the same range removed here.
        builder.message = handler.target.obtainMessage(20, 0, min, shuffleOrder);
        builder.send();
        // The third argument is true only when the period uid after the update differs from the
        // current one.
        mediaPlayer.updatePlaybackInfo(newInfo, 0, !newInfo.periodId.uid.equals(mediaPlayer.playbackInfo.periodId.uid), 4, mediaPlayer.getPositionUs(newInfo), -1);
    }

    public com.google.crypto.tink.shaded.protobuf.a_2 transform(com.google.crypto.tink.shaded.protobuf.a_2 message) {
        throw new UnsupportedOperationException();
    }

    public void writeTo(com.google.crypto.tink.shaded.protobuf.a_2 message) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    public com.google.crypto.tink.shaded.protobuf.a_2 parseFrom(com.google.crypto.tink.shaded.protobuf.h_2 bytes) throws G_2 {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flushEntries() {
        // Passes all collected strings in insertion order; the list is not cleared, so a second
        // flush sends them again along with any newer entries.
        setPaths((String[]) ((ArrayList) this.delegate).toArray(new String[0]));
    }

    public void setPaths(String[] paths) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ValueProvider getClock() {
        throw null;
    }

    public void drawBitmapRegion(Canvas canvas, Rect rect, float scale, boolean antiAlias, boolean clip) {
        throw new UnsupportedOperationException();
    }

    public void drawPath(Canvas canvas, Paint paint, Session session, int color) {
        throw new UnsupportedOperationException();
    }

    public void drawShape(Canvas canvas, Paint paint, float x, float y, int width, int height, int color) {
        throw new UnsupportedOperationException();
    }

    public void drawText(Canvas canvas, Paint paint, int x, int y) {
        throw new UnsupportedOperationException();
    }

    // Keeps at most 20 queued events.
    public void enqueueBounded(QueuedEvent queuedEvent) {
        // The delegate is the ArrayDeque made by int constructor case 8. Once 20 events are
        // queued, new events are dropped and older ones are not evicted.
        ArrayDeque arrayDeque = (ArrayDeque) this.delegate;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(queuedEvent);
        }
    }

    public MediaRenderer createRenderer(Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CacheStorage findFormat(ClassId kotlinClassId) {
        return null;
    }

    @Override
    public Annotations getAnnotations() {
        // reportAnnotationsNull always throws, so the throw null below only ends the method
        // without a return value. The same holds for getType.
        Annotations annotations = (Annotations) this.delegate;
        if (annotations != null) {
            return annotations;
        }
        reportAnnotationsNull(1);
        throw null;
    }

    public Object getCurrentItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public int getHeight() {
        throw new UnsupportedOperationException();
    }

    public String getLabel() {
        throw new UnsupportedOperationException();
    }

    public MediaItem getMediaItem() {
        throw new UnsupportedOperationException();
    }

    public Attributes getAttributes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Logger getLogger() {
        throw null;
    }

    @Override
    public ServiceLocator getServiceLocator() {
        throw null;
    }

    public Map getEmptyExtras() {
        return Collections.EMPTY_MAP;
    }

    public Object getState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TypeDescriptor getType() {
        TypeDescriptor typeDescriptor = (TypeDescriptor) this.delegate;
        if (typeDescriptor != null) {
            return typeDescriptor;
        }
        reportTypeNull(1);
        throw null;
    }

    public int getWidth() {
        throw new UnsupportedOperationException();
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public void saveTextBitmap(ParcelUuid uuid, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The file name is the uuid's string form and the image is written as WEBP, so saving
        // again with the same uuid targets the same name.
        String message = "Save text bitmap = " + uuid + ", overwrite = true";
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("ObjectEffectRepository", message);
        ImageFileWriter imageFileWriter = (ImageFileWriter) this.delegate;
        String name = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
        imageFileWriter.saveBitmap(name, bitmap, Bitmap.CompressFormat.WEBP, false);
    }

    @Override
    public TouchBlocker createWrapper(ClippingTrackEvent clippingTrackEvent) {
        return new ValueWrapper((SessionConfig) this.delegate, 2);
    }

    public boolean isPlayingAtStart() {
        MediaPlayer mediaPlayer = (MediaPlayer) this;
        mediaPlayer.checkState();
        // True only when the playback state is 3, play has been requested and the suppression
        // reason is 0. checkState runs again before the second read of playback info.
        if (mediaPlayer.playbackInfo.state == 3 && mediaPlayer.isPlayRequested()) {
            mediaPlayer.checkState();
            if (mediaPlayer.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    // True unless the state changes to or from VISIBLE.
    public boolean isVisibilityChanged() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.delegate;
        View view = operation.getFragment().getView();
        // A fragment without a view has no current state (null).
        SpecialEffectsController.Operation.State currentState = view != null ? SpecialEffectsController.Operation.State.Companion.asOperationState(view) : null;
        SpecialEffectsController.Operation.State targetState = operation.getFinalState();
        // Example: no view and target VISIBLE gives null != VISIBLE, so the result is false.
        // Current INVISIBLE with target GONE gives true because neither state is VISIBLE.
        return currentState == targetState || (currentState != SpecialEffectsController.Operation.State.VISIBLE && targetState != SpecialEffectsController.Operation.State.VISIBLE);
    }

    @Override
    public void onBind(Binding binding) {
    }

    @Override
    public void onEvent(ClassId kotlinClassId, FqName fqName) {
    }

    public void release() {
        EditorViewModel2 editorViewModel2 = (EditorViewModel2) this.delegate;
        AbstractTask task = editorViewModel2.task;
        // The task is validated before release is called on it.
        EditorViewModel2.validate(task);
        task.release();
    }

    public void sendMessage2(MessagePayload messagePayload) {
        LazyValue lazyValue = (LazyValue) this.delegate;
        // The lazy value is read for both the obtain and the send, so the message is created with
        // code 0 and the payload, then sent through the same handler.
        Message obtainMessage = ((MessageHandler) lazyValue.getValue()).obtainMessage(0, messagePayload);
        Intrinsics.checkNotNullExpressionValue(obtainMessage, "obtainMessage(...)");
        ((MessageHandler) lazyValue.getValue()).sendMessage(obtainMessage);
    }

    public void seekToPosition(long positionMs) {
        // Seeks within the item currently playing by pairing the position with MediaPlayer's
        // current item index.
        seekToInternal(positionMs, ((MediaPlayer) this).getCurrentItemIndex());
    }

    public void seekToInternal(long positionMs, int index) {
        throw new UnsupportedOperationException();
    }

    public void setListener(ImagesEditorFragment imagesEditorFragment) {
        throw new UnsupportedOperationException();
    }

    public void setMediaItems(MediaItem mediaItem) {
        // Wraps the single item in a sequence so it goes through the same list path as several
        // items would.
        QuizAnswer items = CryptoKey.of(mediaItem);
        MediaPlayer mediaPlayer = (MediaPlayer) this;
        mediaPlayer.checkState();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.count; i++) {
            MediaItem item = (MediaItem) items.get(i);
            // Each item is turned into a source by the player's factory, in order; setSources then
            // receives the whole list with true.
            arrayList.add(mediaPlayer.sourceFactory.create(item));
        }
        mediaPlayer.setSources(arrayList, true);
    }

    public void setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AbstractTask getTaskRunner() {
        throw null;
    }

    @Override
    public AbstractTask getSettings() {
        throw null;
    }

    public AbstractDelegate(EditorViewModel2 editorViewModel2) {
        // The view model passes CheckoutStateHolder.verify before it is stored.
        CheckoutStateHolder.verify(editorViewModel2);
        this.delegate = editorViewModel2;
    }

    public AbstractDelegate(int i) {
        // The code picks the delegate's type. Case 5 gives the map used by getOrCreate, case 8
        // gives the 20-capacity queue used by enqueueBounded, and any unlisted code gives the
        // ArrayList used by addEntry and flushEntries.
        switch (i) {
            case 4:
                this.delegate = new EffectsSheetItem();
                return;
            case 5:
                this.delegate = new HashMap();
                return;
            case 6:
                // A DelegateSupplier built with this instance and the value 2 is passed to G4_2.g,
                // and the result becomes the delegate.
                this.delegate = G4_2.g(new DelegateSupplier(this, 2));
                return;
            case 8:
                char[] chars = CharTable.CHARS;
                this.delegate = new ArrayDeque(20);
                return;
            case 17:
                // The delegate is built from Boolean.FALSE and T_2.f through d_2.L.
                this.delegate = androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
                return;
            default:
                this.delegate = new ArrayList();
                return;
        }
    }

    public Object getOrCreate(Object key) {
        Object value;
        // Lookup, creation and insertion all run under the map's lock, so concurrent callers
        // asking for the same key get one createValue call and share its result.
        synchronized (((HashMap) this.delegate)) {
            // containsKey, rather than a null check on get, means a null produced by createValue
            // is also cached. A later call for that key returns null without creating again.
            if (!((HashMap) this.delegate).containsKey(key)) {
                Object created = createValue(key);
                ((HashMap) this.delegate).put(key, created);
                return created;
            }
            value = ((HashMap) this.delegate).get(key);
        }
        return value;
    }

    public Object createValue(Object key) {
        throw new UnsupportedOperationException();
    }

    public AbstractDelegate(MediaCodecInfo mediaCodecInfo, String str) {
        // getCapabilitiesForType throws IllegalArgumentException for a MIME type the codec does
        // not support, and requireNonNull turns a null result into NullPointerException. Both are
        // runtime exceptions, so both are wrapped with the MIME type in the message.
        try {
            try {
                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
                Objects.requireNonNull(capabilitiesForType);
                this.delegate = capabilitiesForType;
            } catch (RuntimeException e) {
                throw new CodecQueryException(androidx.fragment.app.r_2.j("Unable to get CodecCapabilities for mime: ", str), e);
            }
        } catch (Throwable thrown) {
            // The wrapped exception, or any other throwable, is passed on unchanged without this
            // constructor declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    public AbstractDelegate(Annotations annotations) {
        // A null argument becomes an IllegalArgumentException naming the 'annotations' parameter;
        // code 0 selects that form.
        if (annotations == null) {
            reportAnnotationsNull(0);
            throw null;
        }
        this.delegate = annotations;
    }

    public AbstractDelegate(TypeDescriptor typeDescriptor) {
        // A null argument becomes an IllegalArgumentException naming the 'receiverType' parameter.
        if (typeDescriptor == null) {
            reportTypeNull(0);
            throw null;
        }
        this.delegate = typeDescriptor;
    }

    public AbstractDelegate(SpecialEffectsController.Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.delegate = operation;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
