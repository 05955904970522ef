package app.platform;

import app.ui.callbacks.CheckoutStateHolder;

import app.bridge.DefaultTypeKey;
import app.bridge.ErrorState;
import app.bridge.util.Durations;

import app.effect.internal.ImageLoader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

import com.google.android.material.imageview.ShapeableImageView;

import app.anim.AnimationSpecs;
import app.anim.FloatSpec;
import app.anim.SpringFloatSpec;
import app.cache.StateCache;
import app.callback.ResultBridge;
import app.channel.CallChannel;
import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.ChannelCall;
import app.channel.DefaultCodec;
import app.channel.Messenger;
import app.common.reflect.LibraryInternals;
import app.common.util.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils;
import app.common.util.Pair2;
import app.compat.ContentInfoCalls;
import app.content.ContentBuilder;
import app.content.ContentPayload;
import screenaction.DeviceInfoProvider;
import app.engine.EngineExecutor;
import app.event.PointerEventData;
import app.flowutil.FlowAdapter;
import app.holder.ProviderHolder;
import app.editor.effects.ContextHolder;
import app.inject.InstanceFactory;
import app.input.PointerChanges;
import app.layout.LayoutBounds;
import app.list.DiffSnapshot;
import app.list.IdStorage;
import app.list.ItemComparator;
import app.list.SharedTypeStorage;
import app.list.TypeStorage;
import app.list.TypeStorageOwner;
import app.menu.Menu;
import app.menu.MenuCallback;
import app.node.PointerNode;
import app.platformchannel.PlatformViewsBridge;
import app.reply.ReplyResult;
import app.sensitive.SensitiveContentDelegate;
import session3.SessionController;
import app.source.DataOrigin;
import app.state.FlowOps;
import app.state.ObservableValue;
import app.strings.StringConcat;
import app.systemchannel.DisplayMode;
import app.systemchannel.ResizeRequest;
import app.systemchannel.RestorationStore;
import app.systemchannel.TouchEvent;
import app.systemchannel.ViewCreationRequest;
import app.systemchannel.ViewsHandler;
import app.text.StringUtils;
import app.transition.AnimatedTransition;
import app.transition.EmptyTransition;
import app.transition.ImageTransition;
import app.transition.TransitionSource;
import app.session4.AppComponents;
import app.heartbeat.HeartbeatStore;
import app.bridge4.MultiKindHolder;
import app.flow.CommandQueue;
import app.router.MethodRouter;
import app.media3.MediaHolder;
import app.effects.coroutine.ImageToggleListener;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One class serving several roles; "kind" selects which one an instance plays.
public class MultiPlatformHandler implements MenuCallback, AnimationSpecs, InstanceFactory, ContentBuilder,
      TransitionSource, TypeStorageOwner, CallHandler {
   /**
    * The type of payload depends on kind, and each method casts it without checking, so calling a
    * method meant for another kind throws ClassCastException.
    */
   public final int kind;
   public Object payload;
   /** The callback a background isolate's holder registers (ProcessLockHolder kind 26). */
   public Object callback;

   /**
    * This constructor leaves payload null, and the boolean is never read.
    */
   public MultiPlatformHandler(int kind, boolean unused) {
      this.kind = kind;
   }

   public static Pair2 deriveKeyHashPair(String appKeyWithRegion) throws NoSuchAlgorithmException {
      String prefix = "";
      String region = "us";
      String[] separators = {"-"};
      int index = 0;
      List parts = StringUtils.split(appKeyWithRegion, separators, 0, 6);
      String first = (String) CollectionUtils.firstOrNull(parts);
      if (first != null) {
         prefix = first.toLowerCase(Locale.ROOT);
      }
      int length = prefix.length();
      String appKey;
      // For example, "eu-abc-def" gives region "eu" and app key "abc-def". Inputs such as
      // "abcd-x", "e-x", "e_u-x" or a bare "eu" keep region "us" and use the whole input as the
      // app key.
      resolve: {
         // A short alphanumeric first segment is taken as the region prefix.
         if (2 <= length && length < 4) {
            while (true) {
               if (index >= prefix.length()) {
                  if (parts.size() > 1) {
                     // Only the region is lowercased; the app key keeps the original case of the
                     // remaining segments.
                     appKey = CollectionUtils.joinToString(CollectionUtils.dropFirst(parts), "-", null, null, null, 62);
                     region = prefix;
                     break resolve;
                  }
                  break;
               }
               if (!Character.isLetterOrDigit(prefix.charAt(index))) {
                  break;
               }
               index++;
            }
         }
         appKey = appKeyWithRegion;
      }
      Charset charset = Charsets.UTF_8;
      // The first hash covers the whole input, including any region prefix, and the second covers
      // only the app key. When no region is found, both hash the same string.
      byte[] fullKeyBytes = appKeyWithRegion.getBytes(charset);
      byte[] fullKeyDigest = MessageDigest.getInstance("SHA-256").digest(fullKeyBytes);
      // Only the first 10 characters of the joined digest serve as the lookup key.
      String fullKeyHash = StringUtils.take(10, ArrayUtils.joinToString(fullKeyDigest, "", 30));
      byte[] appKeyBytes = appKey.getBytes(charset);
      byte[] appKeyDigest = MessageDigest.getInstance("SHA-256").digest(appKeyBytes);
      String appKeyHash = StringUtils.take(10, ArrayUtils.joinToString(appKeyDigest, "", 30));
      AppComponents components = AppComponents.instance;
      // AppComponents is built at most once, checked again under the class lock. Its session and
      // device singletons are created on first use.
      if (components == null) {
         synchronized (AppComponents.class) {
            components = AppComponents.instance;
            if (components == null) {
               if (SessionController.instance == null) {
                  SessionController.instance = new SessionController();
               }
               SessionController session = SessionController.instance;
               if (DeviceInfoProvider.instance == null) {
                  DeviceInfoProvider.instance = new DeviceInfoProvider();
               }
               DeviceInfoProvider device = DeviceInfoProvider.instance;
               components = new AppComponents(session, device);
               AppComponents.instance = components;
            }
         }
      }
      StateCache cache = components.stateCache;
      // The cache is created on first use and kept on the shared components for later calls.
      if (cache == null) {
         cache = new StateCache(4);
         components.stateCache = cache;
      }
      String fullKeyValue = cache.lookup(region, fullKeyHash);
      String appKeyValue = cache.lookup(region, appKeyHash);
      // Both values are looked up under the same region: first the one for the full-input hash,
      // then the one for the app-key hash.
      return new Pair2(fullKeyValue, appKeyValue);
   }

   @Override
   public void setLinkUri(Uri uri) {
      ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.payload, uri);
   }

   @Override
   public ContentPayload build() {
      return new ContentPayload(new ProviderHolder(((ContentInfo.Builder) this.payload).build()));
   }

   @Override
   public ImageTransition forSource(DataOrigin origin) {
      // Memory-cache hits get no transition. All other sources share one lazily created
      // AnimatedTransition.
      if (origin == DataOrigin.MEMORY_CACHE) {
         return EmptyTransition.INSTANCE;
      }
      if (this.payload == null) {
         this.payload = new AnimatedTransition();
      }
      return (AnimatedTransition) this.payload;
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoCalls.setFlags((ContentInfo.Builder) this.payload, flags);
   }

   @Override
   public TypeStorage getTypeStorage() {
      return (SharedTypeStorage) this.payload;
   }

   public JSONObject toJson() {
      try {
         // The payload must be a Throwable, as set by the kind-23 constructor. A null message is
         // written as "".
         Throwable throwable = (Throwable) this.payload;
         String name = throwable.getClass().getName();
         String message = throwable.getMessage();
         if (message == null) {
            message = "";
         }
         StackTraceElement[] stackTrace = throwable.getStackTrace();
         ArrayList lines = new ArrayList<>(stackTrace.length);
         int position = 0;
         for (StackTraceElement element : stackTrace) {
            String line = element.toString();
            lines.add(line);
         }
         JSONObject object = new JSONObject();
         object.put("UnhandledExceptionName", name);
         object.put("UnhandledExceptionReason", message);
         JSONArray callStack = new JSONArray();
         // At most 100 frames are written. When the 100th frame is reached, a marker string is
         // appended and the loop stops, so a trace of exactly 100 frames also gets the marker.
         for (Object line : lines) {
            int next = position + 1;
            // position can only go negative through int overflow.
            if (position < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }
            callStack.put((String) line);
            if (position >= 99) {
               callStack.put("---BACKTRACE STOPPED AT 100 ENTRIES---");
               break;
            }
            position = next;
         }
         object.put("UnhandledExceptionCallStack", callStack);
         return object;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Two nulls count as the same item; exactly one null throws AssertionError.
    */
   public boolean areItemsSame(int oldPosition, int newPosition) {
      DiffSnapshot snapshot = (DiffSnapshot) this.payload;
      Object oldItem = snapshot.oldItems.get(oldPosition);
      Object newItem = snapshot.newItems.get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((ItemComparator) snapshot.differ.config.callback).areItemsSame(oldItem, newItem);
      }
      if (oldItem != null || newItem != null) {
         throw new AssertionError();
      }
      return true;
   }

   @Override
   public Object get() {
      // Each call builds a new holder with fresh type and id storages over the payload's context.
      Context context = (Context) ((ContextHolder) this.payload).context;
      SharedTypeStorage typeStorage = new SharedTypeStorage();
      IdStorage idStorage = new IdStorage();
      return new MultiKindHolder(context, typeStorage, idStorage, 27);
   }

   /**
    * Two nulls count as equal contents; exactly one null returns false rather than throwing.
    */
   public boolean areContentsSame(int oldPosition, int newPosition) {
      DiffSnapshot snapshot = (DiffSnapshot) this.payload;
      Object oldItem = snapshot.oldItems.get(oldPosition);
      Object newItem = snapshot.newItems.get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((ItemComparator) snapshot.differ.config.callback).areContentsSame(oldItem, newItem);
      }
      return oldItem == null && newItem == null;
   }

   public Object awaitValue(Continuation continuation) {
      // A null value means not yet available. A non-null current value is returned directly;
      // otherwise the result of FlowOps.awaitFirst is returned.
      ObservableValue observable = (ObservableValue) this.payload;
      Object value = observable.getValue();
      if (value == null) {
         return FlowOps.awaitFirst(new FlowAdapter(observable, 7), continuation);
      }
      return value;
   }

   public boolean dispatchEvent(PointerChanges changes, LayoutBounds bounds, PointerEventData event, boolean isInBounds) {
      CommandQueue nodes = (CommandQueue) this.payload;
      int size = nodes.size;
      if (size > 0) {
         Object[] content = nodes.content;
         int index = 0;
         boolean dispatched = false;
         do {
            // The node's dispatchEvent runs before dispatched is checked, so every node receives
            // the event even after an earlier one returned true. The result is true if any node
            // returned true, and false for an empty queue.
            if (!((PointerNode) content[index]).dispatchEvent(changes, bounds, event, isInBounds) && !dispatched) {
               dispatched = false;
            } else {
               dispatched = true;
            }
         } while (++index < size);
         return dispatched;
      }
      return false;
   }

   public void removeEmptyNodes(PointerEventData event) {
      CommandQueue nodes = (CommandQueue) this.payload;
      // Walks from the end so that removeAt only shifts entries that were already visited.
      for (int index = nodes.size - 1; -1 < index; index--) {
         if (((PointerNode) nodes.content[index]).pointerIds.size == 0) {
            nodes.removeAt(index);
         }
      }
   }

   @Override
   public boolean onMenuItemSelected(Menu menu, MenuItem item) {
      return false;
   }

   /**
    * A change payload is only computed for two non-null items; if either is null, AssertionError
    * is thrown.
    */
   public Object getChangePayload(int oldPosition, int newPosition) {
      DiffSnapshot snapshot = (DiffSnapshot) this.payload;
      Object oldItem = snapshot.oldItems.get(oldPosition);
      Object newItem = snapshot.newItems.get(newPosition);
      if (oldItem == null || newItem == null) {
         throw new AssertionError();
      }
      return ((ItemComparator) snapshot.differ.config.callback).getChangePayload(oldItem, newItem);
   }

   public void hideKeyboard() {
      // With a null view this does nothing.
      View view = (View) this.payload;
      if (view != null) {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
               .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void removeDetachedNodes() {
      CommandQueue nodes = (CommandQueue) this.payload;
      int index = 0;
      while (index < nodes.size) {
         PointerNode node = (PointerNode) nodes.content[index];
         if (!node.node.isAttached) {
            node.dispatchCancel();
            nodes.removeAt(index);
            // The index is not advanced after a removal because the next node has shifted into
            // this slot. Only detached nodes get dispatchCancel; attached nodes get cleanUp.
            continue;
         }
         index++;
         node.cleanUp();
      }
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) throws JSONException {
      // Kind 26 serves platform-view calls, 27 restoration data, and every other kind
      // sensitive-content calls.
      int currentKind = this.kind;
      int methodIndex = -1;
      int sensitivity = 3;
      int requested = 2;
      boolean fallbackEnabled = false;
      switch (currentKind) {
         case 26: {
            PlatformViewsBridge bridge = (PlatformViewsBridge) this.payload;
            // When no handler is set, the call gets no reply at all.
            if ((ViewsHandler) bridge.handler != null) {
               String method = call.method;
               Object arguments = call.arguments;
               switch (method) {
                  case "create":
                     methodIndex = 0;
                     break;
                  case "offset":
                     methodIndex = 1;
                     break;
                  case "resize":
                     methodIndex = 2;
                     break;
                  case "clearFocus":
                     methodIndex = 3;
                     break;
                  case "synchronizeToNativeViewHierarchy":
                     methodIndex = 4;
                     break;
                  case "touch":
                     methodIndex = 5;
                     break;
                  case "setDirection":
                     methodIndex = 6;
                     break;
                  case "dispose":
                     methodIndex = 7;
                     break;
                  default:
                     break;
               }
               switch (methodIndex) {
                  case 0: {
                     Map map = (Map) arguments;
                     // Hybrid mode needs the key present and true. An absent key or false both
                     // mean texture mode.
                     int hybrid = map.containsKey("hybrid") && ((Boolean) map.get("hybrid")).booleanValue() ? 1 : 0;
                     ByteBuffer params;
                     if (map.containsKey("params")) {
                        params = ByteBuffer.wrap((byte[]) map.get("params"));
                     } else {
                        params = null;
                     }
                     try {
                        if (hybrid != 0) {
                           int id = (Integer) map.get("id");
                           String viewType = (String) map.get("viewType");
                           int direction = (Integer) map.get("direction");
                           // Hybrid views get zero position and size; only id, viewType and
                           // direction are read.
                           ViewCreationRequest request = new ViewCreationRequest(id, viewType, 0.0, 0.0, 0.0, 0.0,
                                 direction, DisplayMode.HYBRID_ONLY, params);
                           ((ViewsHandler) bridge.handler).createHybridView(request);
                           ((ReplyResult) result).success(null);
                           break;
                        }
                        if (map.containsKey("hybridFallback") && (Boolean) map.get("hybridFallback")) {
                           fallbackEnabled = true;
                        }
                        int id = (Integer) map.get("id");
                        String viewType = (String) map.get("viewType");
                        // top and left default to 0.0. A missing id, width, height or direction
                        // fails in the cast or unboxing, and only IllegalStateException becomes an
                        // error reply.
                        double top = map.containsKey("top") ? ((Double) map.get("top")).doubleValue() : 0.0;
                        double left = map.containsKey("left") ? ((Double) map.get("left")).doubleValue() : 0.0;
                        double width = (Double) map.get("width");
                        double height = (Double) map.get("height");
                        int direction = (Integer) map.get("direction");
                        ViewCreationRequest request = new ViewCreationRequest(id, viewType, top, left, width, height,
                              direction,
                              fallbackEnabled ? DisplayMode.TEXTURE_WITH_HYBRID_FALLBACK
                                    : DisplayMode.TEXTURE_WITH_VIRTUAL_FALLBACK, params);
                        long textureId = ((ViewsHandler) bridge.handler).createTextureView(request);
                        // -2 signals that the view fell back to hybrid mode.
                        if (textureId == -2L) {
                           // Falling back is accepted only when hybridFallback was requested. The
                           // success reply then carries null instead of a texture id.
                           if (!fallbackEnabled) {
                              throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                           }
                           ((ReplyResult) result).success(null);
                           break;
                        }
                        Long boxedId = textureId;
                        ((ReplyResult) result).success(boxedId);
                        break;
                     } catch (IllegalStateException e) {
                        // Error replies carry the full stack trace as their message.
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 1: {
                     Map map = (Map) arguments;
                     try {
                        ((ViewsHandler) bridge.handler)
                              .offset((Integer) map.get("id"), (Double) map.get("top"), (Double) map.get("left"));
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 2: {
                     Map map = (Map) arguments;
                     ResizeRequest request = new ResizeRequest((Integer) map.get("id"), (Double) map.get("width"),
                           (Double) map.get("height"));
                     try {
                        ((ViewsHandler) bridge.handler).resize(request, new ResultBridge((ReplyResult) result, 9));
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 3: {
                     int id = (Integer) arguments;
                     try {
                        ((ViewsHandler) bridge.handler).clearFocus(id);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 4: {
                     boolean yes = (Boolean) arguments;
                     try {
                        ((ViewsHandler) bridge.handler).synchronizeToNativeViewHierarchy(yes);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 5: {
                     List list = (List) arguments;
                     // Touch arguments are a positional list of 16 entries. Entries 9 and 10
                     // arrive as Double and are narrowed to float, and entry 15 is read as a long
                     // from any Number.
                     TouchEvent touch = new TouchEvent((Integer) list.get(0), (Number) list.get(1),
                           (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4),
                           list.get(5), list.get(6), (Integer) list.get(7), (Integer) list.get(8),
                           (float) ((Double) list.get(9)).doubleValue(),
                           (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                           (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                           ((Number) list.get(15)).longValue());
                     try {
                        ((ViewsHandler) bridge.handler).onTouch(touch);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 6: {
                     Map map = (Map) arguments;
                     int id = (Integer) map.get("id");
                     int direction = (Integer) map.get("direction");
                     try {
                        ((ViewsHandler) bridge.handler).setDirection(id, direction);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  case 7: {
                     int id = (Integer) ((Map) arguments).get("id");
                     try {
                        ((ViewsHandler) bridge.handler).dispose(id);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException e) {
                        String stackTraceString = Log.getStackTraceString(e);
                        ((ReplyResult) result).error("error", stackTraceString, null);
                        break;
                     }
                  }
                  default:
                     ((ReplyResult) result).notImplemented();
                     break;
               }
            }
            return;
         }
         case 27: {
            RestorationStore store = (RestorationStore) this.payload;
            String method = call.method;
            Object arguments = call.arguments;
            if (!method.equals("get")) {
               if (!method.equals("put")) {
                  ((ReplyResult) result).notImplemented();
               } else {
                  store.data = (byte[]) arguments;
                  ((ReplyResult) result).success(null);
               }
            } else {
               // dataRequested is set even when the reply is deferred.
               store.dataRequested = true;
               // Answer later if the data has not arrived yet and must be awaited.
               if (!store.dataReceived && store.waitForData) {
                  store.pendingResult = (ReplyResult) result;
               } else {
                  // If nothing was put yet, data may still be null here.
                  HashMap response = RestorationStore.toResponse((byte[]) store.data);
                  ((ReplyResult) result).success(response);
               }
            }
            return;
         }
         default: {
            ProviderHolder holder = (ProviderHolder) this.payload;
            // When no delegate is set, the call gets no reply at all.
            if ((SensitiveContentDelegate) holder.delegate != null) {
               String method = call.method;
               switch (method) {
                  case "SensitiveContent.getContentSensitivity":
                     methodIndex = 0;
                     break;
                  case "SensitiveContent.setContentSensitivity":
                     methodIndex = 1;
                     break;
                  case "SensitiveContent.isSupported":
                     methodIndex = 2;
                     break;
                  default:
                     break;
               }
               switch (methodIndex) {
                  case 0:
                     try {
                        // Values 0, 1 and 2 are reported unchanged; any other value is reported as
                        // 3.
                        int current = ((SensitiveContentDelegate) holder.delegate).getContentSensitivity();
                        if (current != 0) {
                           if (current != 1) {
                              if (current == 2) {
                                 sensitivity = 2;
                              }
                           } else {
                              sensitivity = 1;
                           }
                        } else {
                           sensitivity = 0;
                        }
                        Integer boxed = sensitivity;
                        ((ReplyResult) result).success(boxed);
                        break;
                     } catch (IllegalStateException | IllegalArgumentException e) {
                        String message = e.getMessage();
                        ((ReplyResult) result).error("error", message, null);
                        break;
                     }
                  case 1: {
                     int contentSensitivityIndex = (Integer) call.arguments;
                     try {
                        SensitiveContentDelegate delegate = (SensitiveContentDelegate) holder.delegate;
                        // 0 and 1 map to themselves and 2 keeps the initial value 2. Any other
                        // index throws, and the catch turns that into an error reply.
                        if (contentSensitivityIndex != 0) {
                           if (contentSensitivityIndex != 1) {
                              if (contentSensitivityIndex != 2) {
                                 throw new IllegalArgumentException(StringConcat.of("contentSensitivityIndex ",
                                       contentSensitivityIndex, " not known to the SensitiveContentChannel."));
                              }
                           } else {
                              requested = 1;
                           }
                        } else {
                           requested = 0;
                        }
                        delegate.setContentSensitivity(requested);
                        ((ReplyResult) result).success(null);
                        break;
                     } catch (IllegalStateException | IllegalArgumentException e) {
                        String message = e.getMessage();
                        ((ReplyResult) result).error("error", message, null);
                        break;
                     }
                  }
                  case 2: {
                     // Below API level 35 this reports false, since fallbackEnabled is never set
                     // on this path.
                     Boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? true : fallbackEnabled;
                     ((ReplyResult) result).success(supported);
                     break;
                  }
                  default:
                     ((ReplyResult) result).notImplemented();
                     break;
               }
            }
            return;
         }
      }
   }

   public void showKeyboard() {
      View view = (View) this.payload;
      if (view != null) {
         View target;
         // A view that is not a text editor hands the request to whatever currently has focus in
         // its window. An editor, or a view in edit mode, takes focus itself.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            target = view;
         }
         if (target == null) {
            // Falls back to the content root when nothing in the window has focus.
            target = view.getRootView().findViewById(android.R.id.content);
         }
         // Nothing is posted unless the target's window has focus. Posting runs the request later
         // on the view's thread rather than inline.
         if (target != null && target.hasWindowFocus()) {
            target.post(new CheckoutStateHolder(target, 3));
         }
      }
   }

   public void startPulseAnimation(app.editor4.ImageLoader settings, Uri firstVideoUri, Uri uri, ShapeableImageView view) {
      // A new AnimatorSet replaces any earlier one in payload, and the earlier set is cancelled
      // first.
      if (this.payload instanceof AnimatorSet) {
         ((AnimatorSet) this.payload).cancel();
      }
      this.payload = new AnimatorSet();
      // Uri.EMPTY skips the initial image load.
      if (!firstVideoUri.equals(Uri.EMPTY)) {
         ImageLoader.loadImageWithCallback(settings, view, firstVideoUri, null, null, null, 508);
      }
      ObjectAnimator rotation = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0F, 360.0F);
      // One full turn takes 1300 ms, matching one shrink-and-grow cycle of the 650 ms reversing
      // animators. Repeat mode 1 restarts, and a count of -1 repeats forever.
      rotation.setDuration(2 * 650L);
      rotation.setInterpolator(new LinearInterpolator());
      rotation.setRepeatMode(1);
      rotation.setRepeatCount(-1);
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F, 0.4F);
      scaleX.setDuration(650L);
      scaleX.setInterpolator(new LinearInterpolator());
      // Repeat mode 2 reverses, so the scale runs 1.0 to 0.4 and back every 1300 ms.
      scaleX.setRepeatMode(2);
      scaleX.setRepeatCount(-1);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F, 0.4F);
      scaleY.setDuration(650L);
      scaleY.setInterpolator(new LinearInterpolator());
      scaleY.setRepeatMode(2);
      scaleY.setRepeatCount(-1);
      // The toggle listener is attached to scaleY alone, so it follows only that animator's
      // repeats.
      if (uri != null) {
         scaleY.addListener(new ImageToggleListener(settings, uri, firstVideoUri, view));
      }
      ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F);
      alpha.setDuration(650L);
      alpha.setInterpolator(new AccelerateInterpolator());
      alpha.setRepeatMode(2);
      alpha.setRepeatCount(-1);
      AnimatorSet set = (AnimatorSet) this.payload;
      if (set != null) {
         set.playTogether(rotation, scaleX, scaleY, alpha);
      }
      AnimatorSet started = (AnimatorSet) this.payload;
      if (started != null) {
         started.start();
      }
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoCalls.setExtras((ContentInfo.Builder) this.payload, extras);
   }

   @Override
   public void onMenuModeChange(Menu menu) {
      Toolbar toolbar = (Toolbar) this.payload;
      // Menu providers are told to prepare the menu only when its overflow is not showing. The menu
      // builder callback, when set, is told about the mode change in every case.
      if (!toolbar.isOverflowMenuShowing()) {
         ((MenuHostHelper) LibraryInternals.get(toolbar, Toolbar.class, "mMenuHostHelper")).onPrepareMenu(menu);
      }
      HeartbeatStore callback = (HeartbeatStore) LibraryInternals.get(toolbar, Toolbar.class, "mMenuBuilderCallback");
      if (callback != null) {
         callback.onMenuModeChange(menu);
      }
   }

   public MultiPlatformHandler(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   public MultiPlatformHandler(Throwable throwable) {
      // Kind 23 is the kind whose payload toJson reads.
      this.kind = 23;
      this.payload = throwable;
   }

   /**
    * Kind 2 gets a CommandQueue backed by a 16-slot PointerNode array, and kind 16 a
    * SharedTypeStorage. Kind 21 gets an ErrorState with 30 000 ms connect, read, write and call
    * timeouts and no cache, and any other kind an empty LinkedHashMap.
    */
   public MultiPlatformHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 2:
            this.payload = new CommandQueue(new PointerNode[16]);
            return;
         case 16:
            this.payload = new SharedTypeStorage();
            return;
         case 21: {
            DefaultTypeKey builder = new DefaultTypeKey();
            builder.cache = null;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder.connectTimeout(30000L, unit);
            builder.readTimeout(30000L, unit);
            builder.writeTimeout(30000L, unit);
            builder.callTimeoutMillis = Durations.checkDuration(30000L, unit);
            this.payload = new ErrorState(builder);
            return;
         }
         default:
            this.payload = new LinkedHashMap<>();
            return;
      }
   }

   @Override
   public FloatSpec get(int index) {
      // The index is ignored; every index returns the same spring spec.
      return (SpringFloatSpec) this.payload;
   }

   public MultiPlatformHandler(EngineExecutor executor, int kind) {
      this.kind = kind;
      // Kind 29 registers on flutter/spellcheck and any other kind on flutter/mousecursor. payload
      // stays null.
      switch (kind) {
         case 29: {
            MethodRouter router = new MethodRouter(this, 14);
            new CallChannel(executor, "flutter/spellcheck", DefaultCodec.INSTANCE, null).setHandler(router);
            return;
         }
         default: {
            MethodRouter router = new MethodRouter(this, 10);
            new CallChannel(executor, "flutter/mousecursor", DefaultCodec.INSTANCE, null).setHandler(router);
            return;
         }
      }
   }

   public MultiPlatformHandler(Messenger messenger) {
      // payload stays null; the MediaHolder registered on flutter/keyboard owns the values map.
      this.kind = 24;
      MediaHolder holder = new MediaHolder();
      holder.secondary = this;
      holder.primary = new HashMap<>();
      new CallChannel(messenger, "flutter/keyboard", DefaultCodec.INSTANCE, null).setHandler(holder);
   }

   public MultiPlatformHandler(ClipData data, int source) {
      this.kind = 10;
      // setLinkUri, setFlags, setExtras and build all cast payload to this ContentInfo.Builder.
      this.payload = ContentInfoCalls.newBuilder(data, source);
   }

   public MultiPlatformHandler(float dampingRatio, float stiffness) {
      this.kind = 8;
      // The third spring argument is fixed at 0.01 for every instance.
      this.payload = new SpringFloatSpec(dampingRatio, stiffness, 0.01F);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
