/*
 * Backs many unrelated callback interfaces with one class whose kind tag, set by each constructor,
 * decides what the two untyped fields primary and secondary hold. Every method casts those fields
 * to the types it needs, so calling a method on a holder built for another kind generally fails at
 * one of those casts. The work covers image-reader delegation and image wrapping, turning
 * annotation argument protos into constants, choosing an instance factory for a reflected type,
 * building audio tracks from a paged response, applying window insets to a bottom sheet, reading
 * back a rendered video frame, reference-counted lock release and loading constraint sets from
 * XML. Some kinds keep state across calls: wrapImage uses up secondary once, resolveIndex caches
 * results in primary, and the kind-7 listener set is shared with the realtime client.
 */
package app.core4;

import imaging.ImageHolder;
import imaging.PendingState;

import listutil.EmptyElements;
import listutil.MapBuilder;
import listutil.MapUtils;

import camera.ImageAttributes;
import camera.ImageListener;
import camera.ImageReader;
import camera.LogUtils;

import template.editor.ComponentAdapter;
import template.editor.MultiTargetHandler;

import sessions.SessionBinding;

import constants.TypedArrayConstant;
import constants.UnsignedConstant;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.work.impl.WorkDatabase_Impl;

import app.common.kotlin.Intrinsics;

import com.fenriro.sdk.garnerex.soundstripe.SoundstripeAudioAttributes;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeAudioVersions;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeItem;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeLinks;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeResponse;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeSongItem;
import com.fenriro.sdk.garnerex.soundstripe.SoundstripeSongRelationshipDataObject;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.common.reflect.LibraryInternals;
import com.google.gson.ReflectionAccessFilter.FilterResult;

import app.core2.ClassIdsKt;
import app.core2.PaymentSheetTopBarKt;
import app.core2.SessionOrchestrator;
import app.core2.RecordSupport;

import app.account.ui.TextureUploader;

import errors.ErrorReporter;
import failures.IllegalResultException;
import injection.CallbackHolder;
import insets.ActionBinding;
import insets.InsetsSource;
import metadata.NameResolver;
import names.ClassId;
import names.FqName;
import sheets.DecoderCallback;
import tasks.Callback;
import work.WorkContext;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import crypto.CryptoKey;
import crypto.KeyParameters;

import declarations.ClassLookup;
import declarations.ModuleInfo;

import paramdecl.TypedDeclaration;
import paramdecl.ValueParameter;

import org.xmlpull.v1.XmlPullParserException;

import strings.DefinitionFactory;

// Holds a kind tag and two references; each implemented callback reads them according to its own kind.
public final class MultiTypeHolder implements annotationdata.ClassSymbolSource, ImageReader, tasks.CompletionListener, providers.ValueProvider, insets.InsetsListener, remote.RemoteCallback, com.fenriro.sdk.ve.media.i_2, futures.FutureListener {
   /**
    * First payload, whose type depends on the kind: for example a HashMap of instance creators for
    * createTypeAdapter, a ModuleInfo for the annotation methods, a K1_2 for the image-reader
    * methods, or the lock map for releaseLock. Methods cast it without checking.
    */
   public Object primary;
   /**
    * Second payload, also typed by kind: for example the filter list for createTypeAdapter, the
    * missing-class registry for annotation lookup, or the lock pool for releaseLock. wrapImage
    * sets it to null after its first non-null image, so it is not a fixed value for every kind.
    */
   public Object secondary;
   /**
    * Set by every constructor. Within this class only toString reads it, to pick special output
    * for kinds 18 and 20.
    */
   public int kind;

   /**
    * The boolean is ignored. Only the kind is stored, and both payload fields stay null until a
    * caller assigns them.
    */
   public MultiTypeHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Returns a request for the following page, sized 500, whenever the links carry a non-empty
    * next link. For example, page 3 with a next link gives PageRequest(4, 500). A null or empty
    * next link returns null, which tells the caller there are no more pages. The holder argument
    * is not read.
    */
   public static final paging.PageRequest buildNextPage(MultiTypeHolder holder, int page, SoundstripeLinks links) {
      String next = links.getNext();
      if (next != null && next.length() != 0) {
         return new paging.PageRequest(page + 1, 500);
      }
      return null;
   }

   /**
    * Splits the response's included items (field b) by their type string into audio files and
    * artists, drops items of any other type, and passes both groups with the song list (field a)
    * to buildTrackList. Within each group the response order is kept, and that order decides which
    * match buildTrackList finds first. The holder argument is not read.
    */
   public static final ArrayList mergeSoundstripeItems(MultiTypeHolder holder, SoundstripeResponse response) {
      List songs = response.a;
      ArrayList audioFiles = new ArrayList<>();
      ArrayList artists = new ArrayList<>();
      for (SoundstripeItem item : (List<SoundstripeItem>) response.b) {
         // The type comparison is exact and case-sensitive, so "Artists" would be dropped along
         // with any unknown type.
         if (item.getType().equals("audio_files")) {
            audioFiles.add(item);
            continue;
         }
         if (item.getType().equals("artists")) {
            artists.add(item);
         }
      }
      return buildTrackList(audioFiles, artists, songs);
   }

   /**
    * Gives the message for a type that reflection can never instantiate, naming the type, or null
    * for any concrete class; createTypeAdapter reads null as no error. The interface test has to
    * come first because interfaces also carry the abstract modifier, so swapping the two tests
    * would give interfaces the abstract-class message.
    */
   public static String instantiationError(Class type) {
      int modifiers = type.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
               .concat(type.getName());
      }
      if (Modifier.isAbstract(modifiers)) {
         return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
               + type.getName() + "\nSee "
               + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
      }
      return null;
   }

   /**
    * Builds one AudioSource per audio file, in the given order. For each file it finds the first
    * song whose id equals the file's song id, takes that song's first artist relationship id, then
    * finds the first artist item with that id. A missing link leaves the song or the artist null,
    * and the fields that depend on it fall back to empty text or null. Each lookup is a linear
    * scan, so the cost grows with the number of files times the number of songs plus artists.
    */
   public static ArrayList buildTrackList(ArrayList audioFiles, ArrayList artists, List songs) {
      ArrayList result = new ArrayList<>();
      for (SoundstripeItem item : (ArrayList<SoundstripeItem>) audioFiles) {
         Iterator songIterator = songs.iterator();
         Object songCandidate;
         // Linear search: stops at the first song whose id matches, or sets the candidate to null
         // once the iterator runs out, so a file with no matching song gets no title and no artist
         // id.
         do {
            if (!songIterator.hasNext()) {
               songCandidate = null;
               break;
            }
            songCandidate = songIterator.next();
         } while (!((SoundstripeSongItem) songCandidate).getId().equals(item.getAttributes().getSongId()));
         SoundstripeSongItem song = (SoundstripeSongItem) songCandidate;
         SoundstripeSongRelationshipDataObject artistRef;
         String artistId;
         // A null song, null relationships, a null artists list or an empty data list each give an
         // empty artist id. The artist search below then finds an artist only if that artist's id
         // is also empty.
         if (song != null && song.getRelationships() != null && song.getRelationships().getArtists() != null
               && (artistRef = (SoundstripeSongRelationshipDataObject) listutil.CollectionUtils.firstOrNull(song.getRelationships().getArtists().getData())) != null) {
            artistId = artistRef.getId();
         } else {
            artistId = "";
         }
         Iterator artistIterator = artists.iterator();
         Object artistCandidate;
         do {
            if (!artistIterator.hasNext()) {
               artistCandidate = null;
               break;
            }
            artistCandidate = artistIterator.next();
         } while (!((SoundstripeItem) artistCandidate).getId().equals(artistId));
         SoundstripeItem artist = (SoundstripeItem) artistCandidate;
         String itemId = item.getId();
         SoundstripeAudioAttributes attributes = item.getAttributes();
         Double duration = attributes.getDuration();
         SoundstripeAudioVersions versions = attributes.getVersions();
         // The track id is a name-based (type 3, MD5) UUID of the item id's bytes in the
         // TextCharsets.DEFAULT charset, so the same item id gives the same track id on every load
         // and ids stay stable across pages.
         byte[] bytes = itemId.getBytes(textcodec.TextCharsets.DEFAULT);
         String trackId = UUID.nameUUIDFromBytes(bytes).toString();
         String title;
         if (song == null || (title = song.getAttributes().getTitle()) == null) {
            title = "";
         }
         Uri uri = Uri.parse(versions != null ? versions.getMp3() : null);
         long defaultDuration = 0L;
         // Duration arrives in seconds as a Double. Multiplying by 1000 and casting truncates to
         // milliseconds, so 12.3456 s becomes 12345 ms, and a null duration gives 0.
         long durationMs = duration != null ? (long) (1000 * duration.doubleValue()) : 0L;
         String artistName = artist != null ? artist.getAttributes().getName() : null;
         String artistImage = artist != null ? artist.getAttributes().getImage() : null;
         app.tracks.SourceType source = app.tracks.SourceType.REMOTE;
         if (duration != null) {
            defaultDuration = (long) (duration * 1000);
         }
         // With null versions the url is the empty string, not null.
         String url = versions != null ? versions.getMp3() : "";
         // Default-argument mask of the track constructor, evaluated inline.
         String image = (0xf800 & 0x20) != 0 ? null : artistImage;
         // 0xf800 has only the bits 0x800 through 0x8000 set. The 0x20, 0x200 and 0x400 tests are
         // therefore false, and image, defaultDuration and url keep their values. The 0x1000,
         // 0x2000 and 0x4000 tests are true, so all three list arguments become
         // EmptyElements.INSTANCE.
         if ((0xf800 & 0x200) != 0) {
            defaultDuration = 0L;
         }
         if ((0xf800 & 0x400) != 0) {
            url = "";
         }
         int firstMask = 0xf800 & 0x1000;
         EmptyElements empty = EmptyElements.INSTANCE;
         EmptyElements firstList = firstMask != 0 ? empty : null;
         EmptyElements secondList = (0xf800 & 0x2000) != 0 ? empty : null;
         if ((0xf800 & 0x4000) == 0) {
            empty = null;
         }
         // durationMs and defaultDuration carry the same millisecond value into two constructor
         // slots, both computed from the same seconds figure.
         result.add(new app.tracks.AudioSource(trackId, title, uri, durationMs, artistName, image, false, source, 0L, defaultDuration, url, null, firstList, secondList, empty, null));
      }
      return result;
   }

   /**
    * Sends a binder transaction to the client's service. The parcel holds the interface token, a
    * ResultStub binder that wraps the CallbackOwner in primary and the task callback, the
    * CallRequest from secondary, and a trailing null binder, and is then handed to proxy.transact
    * with 2.
    */
   @Override
   public void accept(Object client, Object taskSource) {
      remotecalls.CallbackOwner owner = (remotecalls.CallbackOwner) primary;
      Callback callback = (Callback) taskSource;
      clientcore.BaseClient baseClient = (remotecalls.RemoteClient) client;
      remotecalls.ResultStub stub = new remotecalls.ResultStub(owner, callback, 1);
      bindercore.BinderProxy proxy = (remotecalls.ServiceStub) baseClient.getService();
      remotecalls.CallRequest request = (remotecalls.CallRequest) secondary;
      Parcel parcel = Parcel.obtain();
      // Parcel values are read back in the order they were written, so this sequence of token,
      // stub, request and null binder is the layout the receiving side gets.
      parcel.writeInterfaceToken(proxy.descriptor);
      int flag = parcels.ParcelWriter.flag;
      parcel.writeStrongBinder(stub);
      parcels.ParcelWriter.writeParcelable(parcel, request);
      parcel.writeStrongBinder(null);
      proxy.transact(parcel, 2);
   }

   /**
    * Delegates to the reader in primary and wraps the result; wrapImage returns null when no image
    * is available.
    */
   @Override
   public PendingState acquireLatestImage() {
      return wrapImage(((K1_2) primary).acquireLatestImage());
   }

   /**
    * Registers with the reader in primary a ListenerRelay built from this holder, the caller's
    * listener and tag 29, to run on the given executor.
    */
   @Override
   public void addImageListener(ImageListener listener, Executor executor) {
      ((K1_2) primary).b(new callbacks.ListenerRelay(this, listener, 29), executor);
   }

   @Override
   public int getMaxImages() {
      return ((K1_2) primary).c();
   }

   @Override
   public void close() {
      ((K1_2) primary).close();
   }

   /**
    * Casts the result to a SurfaceOutput and attaches it to the SurfaceNode held by the NodeHolder
    * in secondary.
    */
   @Override
   public void unregister(Object result) {
      processing.SurfaceOutput output = (processing.SurfaceOutput) result;
      ((processing.SurfaceNode) ((nodes.NodeHolder) secondary).node).attach(output);
   }

   /**
    * Looks the class id up through the finder in primary at MetadataVersion.DEFAULT. When no
    * binary class is found it returns null; otherwise the DataComponents in secondary turn the
    * binary class into a symbol.
    */
   @Override
   public annotationdata.ClassSymbol findClassSymbol(ClassId classId) {
      finders.ClassFinder finder = (finders.ClassFinder) primary;
      datacomponents.DataComponents components = (datacomponents.DataComponents) secondary;
      binaryclasses.BinaryClass binaryClass = U_2.b(finder, classId, metadata.MetadataVersion.DEFAULT);
      if (binaryClass == null) {
         return null;
      }
      app.core2.ClassIds.classIdOf(binaryClass.source).equals(classId);
      return components.toClassSymbol(binaryClass);
   }

   @Override
   public void flush() {
      ((K1_2) primary).f();
   }

   /**
    * Handles one decoded frame. The microsecond timestamp becomes nanoseconds, for example 1500 µs
    * gives 1,500,000 ns, 0.0015 s and 1 ms. Only a frame at or after the renderer's target time,
    * or within TOLERANCE of it, is drawn, read back and stored in renderer.result. Every frame,
    * drawn or not, ends with sink.c(index).
    */
   @Override
   public void g(DecodeParams params, int index, ByteBuffer buffer, long timeUs, int flags) {
      long timeNs = 1000L * timeUs;
      thumbnails.ThumbnailRenderer renderer = (thumbnails.ThumbnailRenderer) secondary;
      com.fenriro.sdk.ve.media.DecodedFrameOutput sink = renderer.sink;
      int[] textures = renderer.textures;
      Size size = renderer.size;
      long targetNs = renderer.targetTime;
      // The tolerance branch also admits a frame slightly before the target. With a target of
      // 2,000,000,000 ns, a frame at 1,999,990,000 ns is accepted whenever TOLERANCE exceeds
      // 10,000.
      if (timeNs >= targetNs || Math.abs(timeNs - targetNs) < thumbnails.ThumbnailRenderer.TOLERANCE) {
         float seconds = (float) (timeNs / 1E09);
         int millis = (int) (timeNs / 1000000L);
         gl.Viewport viewport = new gl.Viewport(size.getWidth(), size.getHeight());
         // 36160 is GL_FRAMEBUFFER and 16384 is GL_COLOR_BUFFER_BIT, so this binds the default
         // framebuffer and clears its colour before the upload and the effect pass draw into it.
         GLES20.glBindFramebuffer(36160, 0);
         GLES20.glClear(16384);
         TextureUploader.upload(params, textures, buffer);
         renderer.effects.render(seconds, params, textures, buffer, new timing.TimeRange(0, millis), viewport);
         ((gl.GlSurface) primary).present();
         int width = size.getWidth();
         // Four bytes per pixel for RGBA, so a 320×180 frame needs 230,400 bytes. That matches
         // ARGB_8888, which copyPixelsFromBuffer fills byte for byte from the GL_RGBA /
         // GL_UNSIGNED_BYTE read (6408, 5121).
         ByteBuffer pixels = ByteBuffer.wrap(new byte[size.getHeight() * width * 4]);
         GLES20.glReadPixels(0, 0, size.getWidth(), size.getHeight(), 6408, 5121, pixels);
         Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
         bitmap.copyPixelsFromBuffer(pixels);
         // The framebuffer is read bottom-up, so flip it vertically.
         Matrix matrix = new Matrix();
         // Scaling y by -1 about the centre keeps the mirrored image inside the same bounds, so
         // createBitmap can crop it from 0,0 at full size.
         matrix.postScale(1.0F, -1.0F, size.getWidth() / 2, size.getHeight() / 2);
         renderer.result = Bitmap.createBitmap(bitmap, 0, 0, size.getWidth(), size.getHeight(), matrix, true);
         // The unflipped bitmap is recycled only after the flipped copy exists, because
         // createBitmap reads from it.
         bitmap.recycle();
         sink.a();
      }
      sink.c(index);
   }

   /**
    * Builds a new SessionBinding on each call from whatever the two CallbackHolders supply at that
    * moment. Nothing is cached here, so repeated calls give distinct objects.
    */
   @Override
   public Object get() {
      WorkContext workContext = (WorkContext) ((CallbackHolder) primary).get();
      storage.StoreGateway gateway = (storage.StoreGateway) ((CallbackHolder) secondary).get();
      return new SessionBinding(workContext, gateway);
   }

   @Override
   public int getHeight() {
      return ((K1_2) primary).getHeight();
   }

   @Override
   public Surface getSurface() {
      return ((K1_2) primary).getSurface();
   }

   @Override
   public int getWidth() {
      return ((K1_2) primary).getWidth();
   }

   @Override
   public int getImageFormat() {
      return ((K1_2) primary).h();
   }

   @Override
   public PendingState acquireNextImage() {
      return wrapImage(((K1_2) primary).j());
   }

   /**
    * Starts the realtime client with no delay, but only when the listener set in primary is
    * non-empty. That set is the one the kind-7 constructor also gave to the client. The method is
    * synchronized on this holder.
    */
   public synchronized void startIfHasListeners() {
      if (!((LinkedHashSet) primary).isEmpty()) {
         ((realtime.RealtimeClient) secondary).startWithDelay(0L);
      }
   }

   /**
    * Reapplies window insets to a bottom sheet view. It writes the top system inset into the
    * behavior, rebuilds the left, right and bottom padding from the initial padding plus insets
    * for each side the behavior enables, adjusts margins, and stores the bottom gesture inset.
    * Behavior fields are read and written by name through LibraryInternals. The insets object is
    * returned unchanged.
    */
   @Override
   public ActionBinding applyWindowInsets(View view, ActionBinding insets) {
      DecoderCallback callback = (DecoderCallback) primary;
      padding.InitialPadding initial = (padding.InitialPadding) secondary;
      int start = initial.start;
      int end = initial.end;
      int bottom = initial.bottom;
      InsetsSource source = insets.source;
      // systemInsets provides the top, left and right values used below; gestureInsets provides
      // only the bottom value stored as gestureInsetBottom.
      graphics.InsetValues systemInsets = source.getInsets(519);
      graphics.InsetValues gestureInsets = source.getInsets(32);
      BottomSheetBehavior behavior = (BottomSheetBehavior) callback.behavior;
      int top = systemInsets.top;
      int right = systemInsets.right;
      int left = systemInsets.left;
      LibraryInternals.set(behavior, BottomSheetBehavior.class, "insetTop", top);
      boolean rtl = views.ViewLayout.isRtl(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean bottomFromInsets = (Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "paddingBottomSystemWindowInsets");
      if (bottomFromInsets) {
         int insetBottom = insets.bottomInset();
         LibraryInternals.set(behavior, BottomSheetBehavior.class, "insetBottom", insetBottom);
         // Bottom padding is the bottom inset plus the initial bottom padding, so a 48 px inset
         // over 16 px of initial padding gives 64 px.
         paddingBottom = insetBottom + bottom;
      }
      if ((Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "paddingLeftSystemWindowInsets")) {
         // In RTL the left side takes the initial end padding, otherwise the initial start
         // padding, so start and end map to physical sides by layout direction. In LTR, a start of
         // 8 with a left inset of 24 gives 32.
         paddingLeft = (rtl ? end : start) + left;
      }
      if ((Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "paddingRightSystemWindowInsets")) {
         // Mirror of the left side: in LTR the right side takes the initial end padding, in RTL
         // the initial start padding, plus the right inset.
         paddingRight = (!rtl ? end : start) + right;
      }
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      // A margin changes only when it differs from the inset, and setLayoutParams runs at most
      // once, so no layout request is made when nothing moved.
      boolean changed = false;
      if ((Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "marginLeftSystemWindowInsets") && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         changed = true;
      }
      if ((Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "marginRightSystemWindowInsets") && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         changed = true;
      }
      if ((Boolean) LibraryInternals.get(behavior, BottomSheetBehavior.class, "marginTopSystemWindowInsets") && layoutParams.topMargin != systemInsets.top) {
         layoutParams.topMargin = systemInsets.top;
         changed = true;
      }
      if (changed) {
         view.setLayoutParams(layoutParams);
      }
      // Top padding stays as the view has it; only left, right and bottom come from the insets.
      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      boolean useGestureInsets = callback.applyGestureInsets;
      if (useGestureInsets) {
         LibraryInternals.set(behavior, BottomSheetBehavior.class, "gestureInsetBottom", gestureInsets.bottom);
      }
      // The peek height is recomputed with updatePeekHeight(false) only when the bottom padding or
      // the gesture inset came from insets. When neither did, the method returns early.
      if (!bottomFromInsets && !useGestureInsets) {
         return insets;
      }
      LibraryInternals.call(behavior, BottomSheetBehavior.class, "updatePeekHeight", new Class<?>[]{boolean.class}, false);
      return insets;
   }

   /**
    * Wraps an image with capture tags, its own size and its timestamp. Tags come from secondary
    * only once: the first non-null image after construction gets the capture config's tag key
    * paired with its first tag value. secondary is then cleared, so every later image gets
    * ImageAttributes.EMPTY. A null image returns null and leaves secondary as it was.
    */
   public ImageHolder wrapImage(PendingState image) {
      if (image == null) {
         return null;
      }
      ImageAttributes tags;
      if (secondary == null) {
         tags = ImageAttributes.EMPTY;
      } else {
         capture.CaptureConfig config = (capture.CaptureConfig) secondary;
         // Only the first entry of tagValues is used as the tag value.
         Pair pair = new Pair<>(config.tagKey, config.tagValues.get(0));
         ImageAttributes empty = ImageAttributes.EMPTY;
         ArrayMap map = new ArrayMap<>();
         map.put((String) pair.first, pair.second);
         tags = new ImageAttributes(map);
      }
      secondary = null;
      return new ImageHolder(image, new Size(image.getWidth(), image.getHeight()),
            new imageinfo.InfoWrapper(new imagemeta.ImageMeta(null, tags, image.getImageInfo().getTimestamp())));
   }

   /**
    * Turns an annotation proto into AnnotationInfo. It resolves the class id through the name
    * resolver and finds the class in the module from primary, using secondary for classes that
    * cannot be found. Each argument is matched to a constructor parameter by name. Arguments are
    * decoded only when there are some, the class is neither an error type nor anything but an
    * annotation class, and singleOrNull yields a constructor. In every other case the argument map
    * is HttpHeaders.INSTANCE.
    */
   public annotations.AnnotationInfo deserializeAnnotation(protos.AnnotationProto proto, NameResolver nameResolver) {
      ClassId classId = ClassIdsKt.getLocalClassId(nameResolver, proto.classIdIndex);
      declarations.ClassInfo annotationClass = ClassLookup.findClass((ModuleInfo) primary, classId, (missing.MissingClasses) secondary);
      Map arguments;
      if (proto.arguments.size() != 0 && !errortypes.ErrorTypes.isError(annotationClass)
            && descriptors.DescriptorChecks.isKind(annotationClass, declarations.ClassKind.ANNOTATION_CLASS)) {
         Collection constructors = annotationClass.constructors();
         paramdecl.ConstructorInfo constructor = (paramdecl.ConstructorInfo) listutil.CollectionUtils.singleOrNull((Iterable) constructors);
         if (constructor != null) {
            List valueParameters = ((paramdecl.FunctionInfo) constructor).getValueParameters();
            Iterable parameterList = valueParameters;
            int capacity = MapBuilder.capacityFor(collections.CollectionUtils.sizeOrDefault(parameterList, 10));
            // The name-to-parameter map starts with room for at least 16 entries, whatever
            // capacityFor returns for the parameter count.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
            for (Object parameter : parameterList) {
               parametersByName.put(((paramdecl.NamedDeclaration) (ValueParameter) parameter).getName(), parameter);
            }
            ArrayList entries = new ArrayList<>();
            for (protos.ArgumentProto argument : (Iterable<protos.ArgumentProto>) (Iterable) proto.arguments) {
               // An argument that names no parameter produces no entry and is dropped without
               // error.
               ValueParameter parameter = (ValueParameter) parametersByName.get(ClassIdsKt.getName(nameResolver, argument.nameIndex));
               Object entry = null;
               if (parameter != null) {
                  FqName name = ClassIdsKt.getName(nameResolver, argument.nameIndex);
                  types.TypeInfo type = ((TypedDeclaration) parameter).getType();
                  protos.ValueProto value = argument.value;
                  constants.ConstantValue resolved = resolveValue(type, value, nameResolver);
                  // A value whose kind does not fit the parameter type becomes an ErrorConstant
                  // that names both types, so one bad argument does not discard the others.
                  if (conformsToExpectedType(resolved, type, value)) {
                     entry = resolved;
                  }
                  if (entry == null) {
                     String message = "Unexpected argument value: actual type " + value.kind + " != expected type " + type;
                     entry = new constants.ErrorConstant(message);
                  }
                  entry = new basics.PairOf(name, entry);
               }
               if (entry != null) {
                  entries.add(entry);
               }
            }
            arguments = MapUtils.toMapOf(entries);
         } else {
            arguments = listutil.HttpHeaders.INSTANCE;
         }
      } else {
         arguments = listutil.HttpHeaders.INSTANCE;
      }
      types.SimpleTypeRef defaultType = annotationClass.defaultType();
      declarations.SourceRef noSource = declarations.SourceRefs.NO_SOURCE;
      return new annotations.AnnotationInfo(defaultType, arguments, noSource);
   }

   /**
    * Checks a decoded value against the declared parameter type, using the same kind index that
    * resolveValue maps. Index 13 (arrays) is checked element by element against the array's
    * element type. Index 10 (class literals) passes unless the expected type's declaration is a
    * class other than the class-reference built-in. Every other kind needs the value's type in the
    * module from primary to equal the expected type.
    */
   public boolean conformsToExpectedType(constants.ConstantValue actual, types.TypeInfo expectedType, protos.ValueProto value) {
      ModuleInfo module = (ModuleInfo) primary;
      protos.ValueKind valueKind = value.kind;
      int mapped;
      if (valueKind == null) {
         mapped = -1;
      } else {
         mapped = annotationdata.d_2.$SwitchMap$Em$c_2[valueKind.ordinal()];
      }
      if (mapped != 10) {
         if (mapped != 13) {
            return Intrinsics.areEqual(actual.typeIn(module), expectedType);
         }
         if (actual instanceof constants.ArrayConstant) {
            Object elements = ((constants.ArrayConstant) actual).elements;
            if (((List) elements).size() == value.elements.size()) {
               types.TypeInfo elementType = module.builtIns().arrayElementType(expectedType);
               ranges.IndexRange indices = collections.CollectionUtils.indices((Collection) elements);
               // An empty array conforms whatever the element type is.
               if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                  return true;
               }
               ranges.IndexIterator iterator = indices.iterator();
               constants.ConstantValue element;
               protos.ValueProto elementValue;
               do {
                  if (!iterator.hasNextValue) {
                     return true;
                  }
                  int position = iterator.nextInt();
                  element = (constants.ConstantValue) ((List) elements).get(position);
                  elementValue = (protos.ValueProto) value.elements.get(position);
               } while (conformsToExpectedType(element, elementType, elementValue));
               return false;
            }
         }
         // Reached when an array-kind value is not an ArrayConstant, or when its element count
         // differs from the proto's.
         String message = "Deserialized ArrayValue should have the same number of elements as the original array value: "
               + actual;
         throw new IllegalStateException(message.toString());
      }
      // For a class literal, an expected type whose declaration is not a ClassInfo accepts any
      // value.
      declarations.Classifier classifier = expectedType.typeConstructor().declaration();
      declarations.ClassInfo classInfo;
      if (classifier instanceof declarations.ClassInfo) {
         classInfo = (declarations.ClassInfo) classifier;
      } else {
         classInfo = null;
      }
      if (classInfo == null) {
         return true;
      }
      FqName defaultName = builtins.BuiltinTypes.DEFAULT_NAME;
      if (builtins.BuiltinTypes.isClassOf(classInfo, builtins.BuiltinNames.CLASS_REFERENCE)) {
         return true;
      }
      return false;
   }

   /**
    * Removes this holder's callback, stored in primary by the kind-9 constructor, from the
    * pending-task map of the capture options in secondary once the task finishes, whatever the
    * task's outcome. The task itself is not read.
    */
   @Override
   public void onComplete(Task task) {
      ((Map) ((CaptureOptions) secondary).pendingTasks).remove((Callback) primary);
   }

   /**
    * Chooses how to create instances of a type in a fixed order, and the first step that applies
    * returns. A creator registered in primary for the full or raw type leads to
    * ClassCastException. Otherwise the order is EnumSet and EnumMap factories, then the no-args
    * constructor under the access filter built from secondary, then defaults for Collection and
    * Map types, then an error factory for interfaces and abstract classes, and last a
    * ComponentAdapter or a FailingFactory depending on the filter.
    */
   public factory.InstanceFactory createTypeAdapter(typetokens.TypeHandle typeToken) {
      Type type = typeToken.type;
      Class rawType = typeToken.rawType;
      HashMap instanceCreators = (HashMap) primary;
      if (instanceCreators.get(type) != null) {
         throw new ClassCastException();
      }
      if (instanceCreators.get(rawType) != null) {
         throw new ClassCastException();
      }
      boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
      factory.InstanceFactory collectionFactory = null;
      factory.InstanceFactory specialFactory;
      // EnumSet has no public no-args constructor and EnumMap needs a key class, so both get
      // dedicated factories built from the generic type before any constructor lookup.
      if (isEnumSet) {
         specialFactory = new ComponentAdapter(type, 22);
      } else if (rawType == EnumMap.class) {
         specialFactory = new creators.EnumMapFactory(type);
      } else {
         specialFactory = null;
      }
      if (specialFactory != null) {
         return specialFactory;
      }
      FilterResult filterResult = creators.TypeUtils.filterResultFor((ArrayList) secondary);
      factory.InstanceFactory constructorFactory;
      resolved: {
         noConstructor: {
            // Abstract types skip the constructor step entirely. A class without a no-args
            // constructor also falls through to the collection defaults.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
               Constructor declaredConstructor;
               try {
                  declaredConstructor = rawType.getDeclaredConstructor();
               } catch (NoSuchMethodException e) {
                  break noConstructor;
               }
               FilterResult allow = FilterResult.ALLOW;
               // Under a filter other than ALLOW, the constructor is refused when the access
               // checker says it cannot be accessed, or under BLOCK_ALL when it is not public.
               // Refusal returns a FailingFactory that carries the message; nothing is thrown
               // here.
               if (filterResult != allow && (!creators.AccessChecker.INSTANCE.canAccess(null, declaredConstructor)
                     || filterResult == FilterResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                  String message = "Unable to invoke no-args constructor of " + rawType
                        + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                  constructorFactory = new creators.FailingFactory(message, 1, false);
                  break resolved;
               }
               // Only ALLOW lets the code call setAccessible. If that throws, the failure becomes
               // an ErrorFactory message that describes the constructor and adds the reflection
               // hint.
               if (filterResult == allow) {
                  RecordSupport records = reflecthelp.ReflectionSupport.RECORDS;
                  String failure;
                  try {
                     declaredConstructor.setAccessible(true);
                     failure = null;
                  } catch (Exception e) {
                     failure = "Failed making constructor '" + reflecthelp.ReflectionSupport.describe(declaredConstructor)
                           + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                           + e.getMessage() + reflecthelp.ReflectionSupport.hint(e);
                  }
                  if (failure != null) {
                     constructorFactory = new instancecreation.ErrorFactory(failure, 1);
                     break resolved;
                  }
               }
               constructorFactory = new MultiTargetHandler(declaredConstructor, 21);
               break resolved;
            }
         }
         constructorFactory = null;
      }
      if (constructorFactory != null) {
         return constructorFactory;
      }
      decided: {
         // More specific interfaces are tested first: SortedSet before Set, ConcurrentNavigableMap
         // before ConcurrentMap, and SortedMap before the general Map case. Any other Collection,
         // lists included, gets the list creator. Swapping an order would give, for example, a
         // SortedSet the plain Set factory.
         if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
               collectionFactory = new shape.ComponentFactory(10);
            } else if (Set.class.isAssignableFrom(rawType)) {
               collectionFactory = new sets.SetCreator(10);
            } else if (Queue.class.isAssignableFrom(rawType)) {
               collectionFactory = new debugging.DebugLogger(10);
            } else {
               collectionFactory = new lists.ListCreator(10);
            }
         } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
               collectionFactory = new navmaps.NavigableMapCreator(10);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
               collectionFactory = new ciphers.CipherUtils(10);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
               collectionFactory = new sortedmaps.SortedMapCreator(10);
            } else {
               // For a plain Map, a parameterized key type that is not assignable to String
               // selects LogTags. String keys, and raw Maps without type arguments, get
               // LinkedMapCreator. So Map<Integer, X> takes the first path, while Map<String, X>
               // and a raw Map take the second.
               if (type instanceof ParameterizedType) {
                  Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                  Objects.requireNonNull(keyType);
                  Type canonicalKey = creators.TypeUtils.canonicalize(keyType);
                  Class keyClass = creators.TypeUtils.rawTypeOf(canonicalKey);
                  canonicalKey.hashCode();
                  if (!String.class.isAssignableFrom(keyClass)) {
                     collectionFactory = new logtags.LogTags(10);
                     break decided;
                  }
               }
               collectionFactory = new linkedmaps.LinkedMapCreator(10);
            }
         }
      }
      if (collectionFactory != null) {
         return collectionFactory;
      }
      // Interfaces and abstract classes that matched no collection default end here with a
      // TagLogger built from the error text.
      String error = instantiationError(rawType);
      if (error != null) {
         return new taglog.TagLogger(error);
      }
      // A concrete class with no usable no-args constructor gets a ComponentAdapter only under
      // ALLOW; any other filter result gives a FailingFactory.
      if (filterResult == FilterResult.ALLOW) {
         return new ComponentAdapter(rawType, 21);
      }
      String message = "Unable to create instance of " + rawType
            + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
      return new creators.FailingFactory(message, 0, false);
   }

   /**
    * For target 2, a CancellationException goes to o0_2.b with a fixed message and no throwable.
    * Every other failure goes to o0_2.k with the target's name from targetName and the error
    * itself.
    */
   @Override
   public void onFailure(Throwable error) {
      int target = ((processing.SurfaceTarget) primary).target;
      if (target == 2 && error instanceof CancellationException) {
         o0_2.b("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
         return;
      }
      o0_2.k("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + PaymentSheetTopBarKt.targetName(target), error);
   }

   /**
    * Returns work_spec_id from every dependency row whose prerequisite_id equals id, in a new list
    * sized from the cursor count. A null id is bound as SQL NULL, and because = NULL never matches
    * in SQL, the list is then empty.
    */
   public ArrayList getDependentWorkIds(String id) {
      androidx.room.RoomDatabase database = (WorkDatabase_Impl) primary;
      roomdb.BoundQuery statement = roomdb.BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }
      // Checked before the query runs: assertNotSuspendingTransaction rejects a call made while a
      // suspending transaction is open on this database.
      database.assertNotSuspendingTransaction();
      Cursor cursor = SessionOrchestrator.query(database, statement, false);
      ArrayList ids;
      try {
         ids = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // A NULL column value becomes a null list entry rather than being skipped.
            ids.add(cursor.isNull(0) ? null : cursor.getString(0));
         }
      } finally {
         // The cursor is closed and the statement released in finally, so both happen even when
         // reading a row throws.
         cursor.close();
         statement.release();
      }
      return ids;
   }

   @Override
   public String toString() {
      // Kind 18 prints the HashMap in primary. Kind 20 prints the first nine values of the GoalRow
      // and then the row itself, so a non-null row must hold at least nine values; a null row
      // skips the value loop. Every other kind uses Object's default text.
      switch (this.kind) {
         case 18:
            return ((HashMap) this.primary).toString();
         case 20:
            {
               solver.GoalRow row = (solver.GoalRow) this.primary;
               String text = "[ ";
               if (row != null) {
                  for (int i = 0; i < 9; i++) {
                     text = DefinitionFactory.appendValue(androidx.fragment.app.r_2.m(text), ((solver.GoalRow) this.primary).values[i], " ");
                  }
               }
               return LogUtils.beginBuilder(text, "] ").append((solver.GoalRow) this.primary).toString();
            }
         default:
            return super.toString();
      }
   }

   /**
    * Reads one constraint set. The first attribute named id gives the key, and parsing runs from
    * the parser's current event until END_DOCUMENT (1) or the closing constraintset tag. The
    * collected set is then stored in the SparseArray in secondary under that id. Other attributes
    * are not read, and a parser with no id attribute stores nothing.
    */
   public void loadConstraints(Context context, XmlResourceParser parser) {
      constraints.ConstraintSetData constraintSet = new constraints.ConstraintSetData();
      int attributeCount = parser.getAttributeCount();
      for (int i = 0; i < attributeCount; i++) {
         String attributeName = parser.getAttributeName(i);
         String attributeValue = parser.getAttributeValue(i);
         if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
            int identifier;
            // A value with a slash is resolved through resources by the part after the slash, so
            // "@+id/header" looks up "header" of type id in this package.
            if (attributeValue.contains("/")) {
               String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
               identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
               identifier = -1;
            }
            if (identifier == -1) {
               // Without a slash, everything after the first character is parsed as a decimal
               // number, so "@12" gives 12. A one-character value only logs an error and keeps -1
               // as the key.
               if (attributeValue.length() > 1) {
                  identifier = Integer.parseInt(attributeValue.substring(1));
               } else {
                  Log.e("ConstraintLayoutStates", "error in parsing id");
               }
            }
            try {
               int eventType = parser.getEventType();
               constraints.ConstraintEntry entry = null;
               // Event codes follow XmlPullParser: 0 is START_DOCUMENT, 2 is START_TAG and 3 is
               // END_TAG.
               parsing: for (; eventType != 1; eventType = parser.next()) {
                  if (eventType != 0) {
                     if (eventType != 2) {
                        if (eventType == 3) {
                           // End tags are matched in lower case. Closing a guideline, constraint
                           // or constraintoverride stores the current entry under its view id and
                           // clears it. Closing constraintset stops parsing, and any other end tag
                           // is ignored.
                           switch (parser.getName().toLowerCase(Locale.ROOT)) {
                              case "guideline":
                                 break;
                              case "constraint":
                                 break;
                              case "constraintoverride":
                                 break;
                              case "constraintset":
                                 break parsing;
                              default:
                                 continue;
                           }
                           constraintSet.constraints.put(entry.viewId, entry);
                           entry = null;
                        }
                     } else {
                        // Start tags are matched case-sensitively. Constraint, Guideline, Barrier
                        // and ConstraintOverride start a new entry; only ConstraintOverride passes
                        // true to readConstraint, a Guideline is flagged isGuideline and a Barrier
                        // gets helperType 1. Layout, Motion, PropertySet and Transform fill the
                        // current entry, and CustomAttribute and CustomMethod parse custom
                        // attributes into it. All of these need an open entry and otherwise throw
                        // with the parser's line number.
                        switch (parser.getName()) {
                           case "Layout":
                              if (entry == null) {
                                 throw new RuntimeException("XML parser error must be within a Constraint "
                                       + parser.getLineNumber());
                              }
                              entry.layout.fill(context, Xml.asAttributeSet(parser));
                              continue;
                           case "Motion":
                              if (entry == null) {
                                 throw new RuntimeException("XML parser error must be within a Constraint "
                                       + parser.getLineNumber());
                              }
                              entry.motion.fill(context, Xml.asAttributeSet(parser));
                              continue;
                           case "ConstraintOverride":
                              entry = constraints.ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), true);
                              continue;
                           case "PropertySet":
                              if (entry == null) {
                                 throw new RuntimeException("XML parser error must be within a Constraint "
                                       + parser.getLineNumber());
                              }
                              entry.propertySet.fill(context, Xml.asAttributeSet(parser));
                              continue;
                           case "Transform":
                              if (entry == null) {
                                 throw new RuntimeException("XML parser error must be within a Constraint "
                                       + parser.getLineNumber());
                              }
                              entry.transform.fill(context, Xml.asAttributeSet(parser));
                              continue;
                           case "Guideline":
                              entry = constraints.ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                              entry.layout.isGuideline = true;
                              continue;
                           case "CustomMethod":
                              break;
                           case "Barrier":
                              entry = constraints.ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                              entry.layout.helperType = 1;
                              continue;
                           case "CustomAttribute":
                              break;
                           case "Constraint":
                              entry = constraints.ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false);
                              continue;
                           default:
                              continue;
                        }
                        if (entry == null) {
                           throw new RuntimeException("XML parser error must be within a Constraint "
                                 + parser.getLineNumber());
                        }
                        constraints.CustomAttributes.parse(context, parser, entry.customAttributes);
                     }
                  } else {
                     parser.getName();
                  }
               }
            } catch (XmlPullParserException e) {
               Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e) {
               Log.e("ConstraintSet", "Error parsing XML resource", e);
            }
            ((SparseArray) secondary).put(identifier, constraintSet);
            return;
         }
      }
   }

   /**
    * Drops one caller's interest in the key's lock and then unlocks it. The count is decremented
    * under this holder's monitor. At zero, the entry leaves the map and is offered back to the
    * pool in secondary, which keeps at most 10 entries. The unlock itself runs after the
    * synchronized block ends.
    */
   public void releaseLock(String key) {
      locks.LockEntry entry;
      synchronized (this) {
         Object found = ((HashMap) primary).get(key);
         validation.Requirements.ensurePresent(found, "Argument must not be null");
         entry = (locks.LockEntry) found;
         int held = entry.interestedThreads;
         // Releasing a key whose count is below one throws before anything is changed.
         if (held < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                  + ", interestedThreads: " + entry.interestedThreads);
         }
         if ((entry.interestedThreads = held - 1) == 0) {
            locks.LockEntry removed = (locks.LockEntry) ((HashMap) primary).remove(key);
            // The entry removed from the map must equal the one just counted down; a different
            // entry under the key throws.
            if (!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                     + ", but actually removed: " + removed + ", safeKey: " + key);
            }
            pools.LockPool pool = (pools.LockPool) secondary;
            synchronized ((ArrayDeque) pool.entries) {
               // Once the pool holds ten entries, a further released entry is not kept.
               if (((ArrayDeque) pool.entries).size() < 10) {
                  ((ArrayDeque) pool.entries).offer(removed);
               }
            }
         }
      }
      entry.lock.unlock();
   }

   /**
    * Turns one argument value proto into a constant according to its kind. Integral kinds narrow
    * the stored long, and the unsigned flag wraps the result as UnsignedConstant. Floating kinds,
    * booleans, strings, class literals and enum entries map directly. Nested annotations recurse
    * through deserializeAnnotation, arrays recurse per element, and a null or unknown kind throws
    * IllegalStateException.
    */
   public constants.ConstantValue resolveValue(types.TypeInfo expectedType, protos.ValueProto value, NameResolver nameResolver) {
      boolean isUnsigned = nameres.ProtoFlags.IS_UNSIGNED.get(value.flags);
      protos.ValueKind valueKind = value.kind;
      switch (valueKind == null ? -1 : annotationdata.d_2.$SwitchMap$Em$c_2[valueKind.ordinal()]) {
         case 1:
            {
               // Narrowing keeps the low bits, so an intValue of 200 becomes the byte -56. The
               // unsigned flag changes only the wrapper type; the stored bits stay the same.
               byte byteValue = (byte) (int) value.intValue;
               if (isUnsigned) {
                  return new UnsignedConstant(byteValue);
               }
               return new constants.ByteConstant(byteValue);
            }
         case 2:
            {
               // The char takes the low 16 bits of the value, so 65 gives 'A'.
               Character character = (char) (int) value.intValue;
               return new constants.CharConstant(character);
            }
         case 3:
            {
               short shortValue = (short) (int) value.intValue;
               if (isUnsigned) {
                  return new UnsignedConstant(shortValue);
               }
               return new constants.ShortConstant(shortValue);
            }
         case 4:
            {
               int intValue = (int) value.intValue;
               if (isUnsigned) {
                  return new UnsignedConstant(intValue);
               }
               return new constants.IntConstant(intValue);
            }
         case 5:
            {
               long longValue = value.intValue;
               if (isUnsigned) {
                  return new UnsignedConstant(longValue);
               }
               return new constants.LongConstant(longValue);
            }
         case 6:
            {
               float floatValue = value.floatValue;
               return new constants.PrimitiveConstant(floatValue);
            }
         case 7:
            {
               double doubleValue = value.doubleValue;
               return new constants.PrimitiveConstant(doubleValue);
            }
         case 8:
            {
               // Any non-zero intValue is true; only 0 is false.
               Boolean booleanValue = value.intValue != 0L;
               return new constants.PrimitiveConstant(booleanValue);
            }
         case 9:
            {
               String string = nameResolver.getString(value.stringIndex);
               return new constants.StringConstant(string);
            }
         case 10:
            {
               ClassId classId = ClassIdsKt.getLocalClassId(nameResolver, value.classIdIndex);
               int dimensions = value.arrayDimensions;
               return new constants.ClassLiteralConstant(classId, dimensions);
            }
         case 11:
            {
               ClassId classId = ClassIdsKt.getLocalClassId(nameResolver, value.classIdIndex);
               FqName entryName = ClassIdsKt.getName(nameResolver, value.enumIndex);
               return new constants.EnumConstant(classId, entryName);
            }
         case 12:
            {
               protos.AnnotationProto annotation = value.annotation;
               annotations.AnnotationInfo info = deserializeAnnotation(annotation, nameResolver);
               return new constants.AnnotationConstant((Object) info);
            }
         case 13:
            {
               List elementList = value.elements;
               Iterable elementValues = elementList;
               int capacity = collections.CollectionUtils.sizeOrDefault(elementValues, 10);
               ArrayList resolved = new ArrayList<>(capacity);
               // Each element is resolved against the module's Any type, not the array's element
               // type; the expected type is attached to the whole array instead.
               for (protos.ValueProto element : (Iterable<protos.ValueProto>) elementValues) {
                  types.SimpleTypeRef anyType = ((ModuleInfo) primary).builtIns().anyType();
                  resolved.add(resolveValue(anyType, element, nameResolver));
               }
               return new TypedArrayConstant(resolved, expectedType);
            }
         default:
            {
               String message = ("Unsupported annotation argument type: " + value.kind + " (expected " + expectedType + ")")
                     .toString();
               throw new IllegalStateException(message);
            }
      }
   }

   /**
    * Returns a per-version result cached in the SparseIntArray in primary, where -1 means not
    * cached. On a miss it scans the stored versions in ascending key order. Finding a higher
    * version whose stored result is 0 gives 0 without a check; otherwise the availability checker
    * in secondary decides. Either answer is stored for this version. With {12→0} cached, version
    * 10 gets 0 from the scan, and version 14 goes to the checker.
    */
   public int resolveIndex(Context context, apis.ApiSpec api) {
      clientcore.Arguments.checkPresent(context);
      clientcore.Arguments.checkPresent(api);
      int version = api.requiredVersion();
      SparseIntArray cache = (SparseIntArray) primary;
      int cached;
      synchronized (cache) {
         cached = cache.get(version, -1);
      }
      if (cached != -1) {
         return cached;
      }
      SparseIntArray entries = (SparseIntArray) primary;
      synchronized (entries) {
         int result = 0;
         int index = 0;
         while (true) {
            if (index >= entries.size()) {
               result = -1;
               break;
            }
            int key = entries.keyAt(index);
            // A stored 0 for a higher required version is taken to cover this lower one, which is
            // why the scan stops at the first such key.
            if (key > version && entries.get(key) == 0) {
               break;
            }
            index++;
         }
         if (result == -1) {
            result = ((availability.AvailabilityChecker) secondary).check(context, version);
         }
         entries.put(version, result);
         return result;
      }
   }

   /**
    * Leaves secondary null; the kind-6 constructor builds on this one.
    */
   public MultiTypeHolder(Object first, int kind) {
      this.kind = kind;
      this.primary = first;
   }

   /** The Soundstripe pager's API holder (kind 30), passed first to its constructor. */
   public final Object getApiHolder() {
      return this.primary;
   }

   /**
    * The most general form; the kind alone decides how methods read the two values.
    */
   public MultiTypeHolder(Object first, Object second, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Same as the three-argument constructor with the first two values swapped; the boolean is
    * ignored.
    */
   public MultiTypeHolder(Object second, boolean unused, Object first, int kind) {
      this.kind = kind;
      this.secondary = second;
      this.primary = first;
   }

   /**
    * Accepts a binder for either the platform Messenger or the compat messenger and fills only the
    * matching field, leaving the other null. Any other descriptor is logged as a warning and ends
    * in RemoteException.
    */
   public MultiTypeHolder(IBinder binder) throws RemoteException {
      try {
         this.kind = 5;
         String descriptor = binder.getInterfaceDescriptor();
         // Objects.equals accepts a null descriptor, which then fails both tests and lands in the
         // invalid branch.
         if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
         } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
               Log.w("MessengerIpcClient",
                     "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
               throw new RemoteException();
            }
            this.secondary = new messaging.CompatMessenger(binder);
            this.primary = null;
         }
      } catch (Throwable thrown) {
         // A RemoteException from getInterfaceDescriptor and the one thrown for an unknown
         // descriptor both leave here unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * The callback in primary and the options in secondary are the pair that onComplete later uses
    * to remove the pending task.
    */
   public MultiTypeHolder(CaptureOptions options, Callback callback) {
      this.kind = 9;
      this.primary = callback;
      this.secondary = options;
   }

   public MultiTypeHolder(repositories.AccountRepository repository, configuration.CheckoutConfiguration configuration) {
      this.kind = 22;
      this.primary = configuration;
      this.secondary = repository;
   }

   /**
    * The work context goes in primary; secondary is whatever G4_2.g returns for a ContextTask
    * built on the context.
    */
   public MultiTypeHolder(Context context, WorkContext workContext) {
      this.kind = 2;
      this.primary = workContext;
      this.secondary = G4_2.g(new files.ContextTask(context, 0));
   }

   /**
    * Obtains an EC KeyFactory while constructing. A failure is first reported to the ErrorReporter
    * and then thrown as IllegalResultException, so construction never completes without a key
    * factory in secondary.
    */
   public MultiTypeHolder(ErrorReporter reporter) {
      this.kind = 4;
      this.primary = reporter;
      Object instance;
      try {
         instance = KeyFactory.getInstance("EC");
      } catch (Throwable e) {
         instance = H4_2.i(e);
      }
      Throwable failure = basics.Results.failureOf(instance);
      if (failure != null) {
         ((ErrorReporter) this.primary).report(failure);
      }
      Throwable rethrown = basics.Results.failureOf(instance);
      if (rethrown != null) {
         throw new IllegalResultException(rethrown);
      }
      this.secondary = (KeyFactory) instance;
   }

   /**
    * Records the constructing thread in secondary next to the owner.
    */
   public MultiTypeHolder(Object owner) {
      this.kind = 25;
      this.primary = owner;
      this.secondary = Thread.currentThread();
   }

   /**
    * Delegates to the (Object, int) constructor with kind 6, so the event lands in primary, and
    * then stores the callback in secondary.
    */
   public MultiTypeHolder(states.StateCallback callback, states.StateEvent event) {
      this(event, 6);
      this.secondary = callback;
   }

   /**
    * The insert adapter in secondary is built on the same database that getDependentWorkIds
    * queries through primary.
    */
   public MultiTypeHolder(WorkDatabase_Impl database) {
      this.kind = 0;
      this.primary = database;
      this.secondary = new DependencyInsertAdapter(database, false, 0);
   }

   /**
    * Sets up the module and the missing-class registry that deserializeAnnotation, resolveValue
    * and conformsToExpectedType read.
    */
   public MultiTypeHolder(ModuleInfo module, missing.MissingClasses notFoundClasses) {
      this.kind = 21;
      this.primary = module;
      this.secondary = notFoundClasses;
   }

   /**
    * primary stays null, so toString's kind-20 branch skips the value loop.
    */
   public MultiTypeHolder(solver.SolverCache cache) {
      this.kind = 20;
      this.secondary = cache;
   }

   /**
    * The same LinkedHashSet goes into primary and into the realtime client, so listeners added
    * through either are what startIfHasListeners sees.
    */
   public MultiTypeHolder(installations.AppInstance app, installations.InstallationsApi installationsApi, realtime.ConfigFetcher fetcher,
         realtime.ConfigCache cache, Context context, String name, realtime.ConfigMetadata metadata,
         ScheduledExecutorService service) {
      this.kind = 7;
      LinkedHashSet listeners = new LinkedHashSet<>();
      this.primary = listeners;
      this.secondary = new realtime.RealtimeClient(app, installationsApi, fetcher, cache, context, name, listeners, metadata, service);
   }

   /**
    * Sets up state for each kind. Kind 11 holds the cache and checker used by resolveIndex, 17
    * holds two counters, 23 holds address schemas, and 29 holds the lock map and pool used by
    * releaseLock. Any other kind gets two empty LinkedHashMaps.
    */
   public MultiTypeHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            {
               availability.AvailabilityChecker checker = availability.AvailabilityChecker.INSTANCE;
               this.primary = new SparseIntArray();
               this.secondary = checker;
               return;
            }
         case 17:
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
            return;
         case 23:
            {
               // primary becomes a fallback schema under "ZZ" with AddressLine1, AddressLine2 and
               // Locality fields flagged true, false and true, the last labelled City. secondary
               // maps each key of BY_COUNTRY to a schema built from that country's own fields,
               // keeping the source map's iteration order.
               Object schemas = addresses.AddressSchemas.BY_COUNTRY;
               addresses.AddressField[] fields = new addresses.AddressField[3];
               Object companion = addresses.AddressField.Companion;
               addresses.FieldKind line1 = addresses.FieldKind.AddressLine1;
               fields[0] = new addresses.AddressField(line1, true, null);
               addresses.FieldKind line2 = addresses.FieldKind.AddressLine2;
               fields[1] = new addresses.AddressField(line2, false, null);
               addresses.FieldKind locality = addresses.FieldKind.Locality;
               addresses.LocalityLabel city = addresses.LocalityLabel.City;
               addresses.FieldLabel label = new addresses.FieldLabel(false, city);
               fields[2] = new addresses.AddressField(locality, true, label);
               this.primary = addresses.AddressSchema.of("ZZ", collections.CollectionUtils.listOf(fields));
               Object countries = addresses.AddressSchemas.BY_COUNTRY;
               int capacity = MapBuilder.capacityFor(((Map) countries).size());
               Map schemasByCountry = new LinkedHashMap<>(capacity);
               for (Map.Entry entry : (Set<Map.Entry>) ((Map) countries).entrySet()) {
                  schemasByCountry.put(entry.getKey(), addresses.AddressSchema.of((String) entry.getKey(), ((addresses.CountrySchema) entry.getValue()).fields()));
               }
               this.secondary = schemasByCountry;
               return;
            }
         case 29:
            this.primary = new HashMap<>();
            this.secondary = new pools.LockPool(15);
            return;
         default:
            this.primary = new LinkedHashMap<>();
            this.secondary = new LinkedHashMap<>();
            return;
      }
   }

   /**
    * Both kind-27 forms fill exactly one field: this one holds the view Animation and leaves
    * secondary null.
    */
   public MultiTypeHolder(Animation animation) {
      this.kind = 27;
      this.primary = animation;
      this.secondary = null;
   }

   /**
    * The other kind-27 form wraps the Animator in a new AnimatorSet held in secondary and leaves
    * primary null.
    */
   public MultiTypeHolder(Animator animator) {
      this.kind = 27;
      this.primary = null;
      AnimatorSet set = new AnimatorSet();
      this.secondary = set;
      set.play(animator);
   }

   /**
    * The key built from the parameters goes in primary, and the int values are kept in secondary
    * as passed.
    */
   public MultiTypeHolder(KeyParameters parameters, int[] values) {
      this.kind = 24;
      this.primary = CryptoKey.from(parameters);
      this.secondary = values;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Type erasure makes the cast to T do nothing at run time, so the original throwable leaves
      // unchanged. The method never returns normally, which lets callers write throw
      // rethrowUnchecked(...) to end a path.
      throw (T) thrown;
   }
}
