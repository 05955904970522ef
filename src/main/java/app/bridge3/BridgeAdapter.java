/*
 * Bundles many small callback roles into one class. An instance keeps a single untyped state
 * object, and each method casts it to the type its role needs, such as a payment flow, a canvas
 * pipeline, a parcelled barcode, a coordinator layout or a plugin channel. The constructor used
 * decides what state holds, so calling a method meant for another role throws ClassCastException.
 * Payment callbacks post one result to the flow's promise and then remove the flow's fragment,
 * while barcode getters copy parcel fields into value objects and return null when a field is
 * absent.
 */
package app.bridge3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.fragment.app.Fragment;

import com.fenriro.sdk.flutter.CleanupHandler;
import com.fenriro.sdk.flutter.EditedImageRequest;
import com.fenriro.sdk.flutter.PluginState;
import com.bumptech.glide.load.data.AssetFileFetcher;
import com.bumptech.glide.load.data.ContentUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LogUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LooperExecutors;
import com.stripe.android.model.StripeIntent;

import app.audiosource.AudioSourceHolder;
import barcodes.AddressEntry;
import barcodes.Bookmark;
import barcodes.GeoLocation;
import barcodes.PaymentOption;
import barcodes.PhoneEntry;
import U3.n_2;
import cache.CachedEntry;
import callbacks.ReleaseCallback;
import canvas.CanvasTransform;
import channel.PluginChannel;
import app.config.ConfigValue;
import core.LicenseDetails;
import app.core4.TaggedHolder;
import crypto.CipherUtils;
import device.DeviceCheck;
import dispatch.ResultListener;
import app.effect.internal.BillingDetailsMapper;
import app.effect.internal.FragmentExtensionsKt;
import app.effect.internal.PaymentResults;
import effect.PluginEvent;
import entries.PayloadEntry;
import errors.ErrorType;
import events.EventSink;
import exceptions.IllegalResultException;
import execution.TaskExecutor;
import factory.InstanceFactory;
import failures.RequestFailure;
import fallback.Fallback;
import geometry.ShadowUtils;
import geometry.SizeValue;
import ids.SessionIds;
import imaging.ImageWrapper;
import inject.Dependency;
import app.integration.MediaPipelineHolder;
import integration.NextActionSwitchMap;
import app.integration.PaymentFlow;
import integration.StatusSwitchMap;
import keyvalues.KeyValueEntry;
import kotlin.jvm.internal.Intrinsics;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import loading.AssetFetcherProvider;
import loading.AssetLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.PassThroughLoader;
import loading.UriFetcherProvider;
import app.channel.ProcessLockHolder;
import lru.LruStore;
import app.support.AudioEncodeState;
import media.TagLogger;
import model.SetupError;
import model.SetupIntentModel;
import intent.CustomTabIntentBundle;
import modules.DefaultModule;
import binding.ActivityContext;
import nativebridge.NativeArgs;
import nativebridge.ResultMap;
import options.OptionsProvider;
import pairs.PairEntry;
import live.stream.pigeon.ResolutionCodecProvider;
import providers.LazyProvider;
import records.RecordBuilder;
import app.session2.SensitiveViewRegistry;
import results.ResultModel;
import scopes.ScopedProvider;
import session2.SessionTaskHost;
import settings.Settings;
import settings.SettingsTransform;
import signals.SignalEvent;
import signals.SignalSource;
import state.StateNotifier;
import tasks.SessionTask;
import timing.TimeSource;
import transforms.SettingsV3Transform;
import units.SizePacking;
import camera.usecase.UseCaseHolder;
import values.ValueMapHolder;
import androidx.core.view.WindowInsetsCompat;
import viewcore.BindingListener;
import androidx.core.view.ViewCompat;
import app.common.reflect.LibraryInternals;
import views.ViewHider;
import vision.AddressParcel;
import vision.BarcodeParcel;
import vision.BarcodeSource;
import vision.BookmarkParcel;
import app.core2.ConfigHolder2;
import vision.ContactParcel;
import vision.DateTimeParcel;
import app.core2.FontFamily;
import vision.GeoParcel;
import app.core2.KeyValueParcel;
import vision.LicenseParcel;
import vision.ModelType;
import app.core2.ParcelPayload;
import app.core2.PaymentOptionParcel;
import vision.PhoneParcel;
import app.core2.StringPair;
import app.core2.StringRecordParcel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeAdapter implements ResolutionCodecProvider, ReleaseCallback, InstanceFactory, ResultListener, EventSink, CleanupHandler, BindingListener, LoaderFactory, AssetFetcherProvider, UriFetcherProvider, BarcodeSource, OptionsProvider, ViewHider {
    /**
     * Read by build to pick a loader, and switched on by the int and Context constructors to
     * choose the state. No other method reads it.
     */
    public final int kind;
    /**
     * Holds the one object this instance works on. Its type depends on the constructor used, and
     * it stays null after the (int, boolean) constructor.
     */
    public Object state;

    /**
     * The flag is not stored, and state stays null.
     */
    public BridgeAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Turns a finished setup-intent result into one message on the flow's promise, chosen by the
     * intent's status and, for one status group, by its next action type. It then removes the
     * flow's fragment. A promise or context that was never set throws instead of posting or
     * removing.
     */
    @Override
    public void handleResult(ResultModel resultModel) {
        SetupIntentModel setupIntent = (SetupIntentModel) resultModel;
        PaymentFlow paymentFlow = (PaymentFlow) this.state;
        Intrinsics.checkNotNullParameter(setupIntent, "result");
        SetupError lastError = setupIntent.lastError;
        StripeIntent.Status status = setupIntent.status;
        // A null status maps to -1 and falls to the default branch. For example, a null status
        // posts an Unknown error with the text "unhandled error: null".
        switch ((status == null ? -1 : StatusSwitchMap.$SwitchMap$com$stripe$android$model$StripeIntent$Status[status.ordinal()])) {
            case 1:
            case 2:
            case 3:
            // Statuses that the switch map sends to 1 to 4 are reported as success, with the
            // mapped intent under the setupIntent key.
            case 4: {
                TaggedHolder taggedHolder = paymentFlow.promise;
                if (taggedHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promise");
                    throw null;
                }
                ResultMap mappedIntent = BillingDetailsMapper.mapSetupIntent(setupIntent);
                AbstractMap map = new ResultMap();
                map.put("setupIntent", mappedIntent);
                taggedHolder.postMessage(map);
                break;
            }
            case 5: {
                StripeIntent.NextActionType nextActionType = setupIntent.getNextActionType();
                // A null next action type becomes -1 and is grouped with 6 to 13 as a
                // cancellation. That message carries lastError when one exists and a fixed text
                // otherwise.
                switch (nextActionType != null ? NextActionSwitchMap.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[nextActionType.ordinal()] : -1) {
                    case -1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        if (lastError != null) {
                            TaggedHolder taggedHolder2 = paymentFlow.promise;
                            if (taggedHolder2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promise");
                                throw null;
                            }
                            taggedHolder2.postMessage(PaymentResults.errorFromSetup(ErrorType.Canceled.toString(), lastError));
                            break;
                        } else {
                            TaggedHolder taggedHolder3 = paymentFlow.promise;
                            if (taggedHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promise");
                                throw null;
                            }
                            taggedHolder3.postMessage(PaymentResults.errorWithMessage(ErrorType.Canceled.toString(), "Setup has been canceled"));
                            break;
                        }
                    // Next action values 1 to 5 are answered the same way as success statuses,
                    // with the mapped intent.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        TaggedHolder taggedHolder4 = paymentFlow.promise;
                        if (taggedHolder4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("promise");
                            throw null;
                        }
                        ResultMap mappedIntent2 = BillingDetailsMapper.mapSetupIntent(setupIntent);
                        AbstractMap map2 = new ResultMap();
                        map2.put("setupIntent", mappedIntent2);
                        taggedHolder4.postMessage(map2);
                        break;
                    }
                    // Any other next action value throws here, before the fragment-removal step is
                    // reached.
                    default:
                        throw new IllegalResultException(0);
                }
                break;
            }
            case 6: {
                // Status 6 reports Failed and status 7 reports Canceled. Both build the message
                // from lastError without the null check used in the cancellation branch above.
                TaggedHolder taggedHolder5 = paymentFlow.promise;
                if (taggedHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promise");
                    throw null;
                }
                taggedHolder5.postMessage(PaymentResults.errorFromSetup(ErrorType.Failed.toString(), lastError));
                break;
            }
            case 7: {
                TaggedHolder taggedHolder6 = paymentFlow.promise;
                if (taggedHolder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promise");
                    throw null;
                }
                taggedHolder6.postMessage(PaymentResults.errorFromSetup(ErrorType.Canceled.toString(), lastError));
                break;
            }
            default: {
                TaggedHolder taggedHolder7 = paymentFlow.promise;
                if (taggedHolder7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promise");
                    throw null;
                }
                taggedHolder7.postMessage(PaymentResults.errorWithMessage(ErrorType.Unknown.toString(), "unhandled error: " + status));
                break;
            }
        }
        // The fragment is removed only after the promise has been answered, on every branch that
        // does not throw.
        ActivityContext activityContext = paymentFlow.context;
        if (activityContext != null) {
            FragmentExtensionsKt.removeFragment(paymentFlow, activityContext);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Shrinks the stored size by the four insets and moves the canvas origin by the left and top
     * insets. For a 100 by 80 size with left 10, top 5, right 20 and bottom 15, the new size is 70
     * by 60 and the canvas shifts by (10, 5).
     */
    public void adjustBounds(float left, float top, float right, float bottom) {
        MediaPipelineHolder mediaPipelineHolder = (MediaPipelineHolder) this.state;
        CanvasTransform listener = mediaPipelineHolder.getListener();
        long size = SizePacking.pack(SizeValue.getWidth(mediaPipelineHolder.getTimestamp()) - (right + left), SizeValue.getHeight(mediaPipelineHolder.getTimestamp()) - (bottom + top));
        // The negated comparisons also reject NaN, because NaN >= 0 is false. The check runs
        // before setTimestamp, so a rejected inset leaves the stored size unchanged.
        if (!(SizeValue.getWidth(size) >= 0.0f) || !(SizeValue.getHeight(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        mediaPipelineHolder.setTimestamp(size);
        listener.translate(left, top);
    }

    public ConfigValue provide() {
        return (ConfigValue) ((Dependency) this.state).get();
    }

    /**
     * Only a view that has a parent is set to GONE, but the notifier receives 0 either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((StateNotifier) this.state).update(0);
    }

    @Override
    public DataFetcher buildUriFetcher(Uri uri) {
        // Builds a fetcher for the URI that reads through the ContentResolver held in state.
        return new ContentUriFetcher((ContentResolver) this.state, uri, 0);
    }

    /**
     * Only settings_version 3 gets the version 3 transform. Any other version is logged and parsed
     * with the fallback transform. A missing or non-integer settings_version makes getInt throw
     * JSONException before either transform is chosen.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new CipherUtils(13);
        } else {
            transform = new SettingsV3Transform(13);
        }
        return transform.parse((TimeSource) this.state, json);
    }

    /**
     * Stores the entry under the decimal text of the key's hash code, so "abc" (hash 96354) goes
     * under "96354". Two keys with equal hash codes share one slot. An existing entry is never
     * replaced here, so the first value cached for a slot wins.
     */
    public void cacheValue(String key, CachedEntry entry) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Synchronizing on this adapter keeps the get and put of one call from interleaving with
        // another cacheValue call on the same instance.
        synchronized (this) {
            if (((LruStore) this.state).get(String.valueOf(key.hashCode())) == null) {
                ((LruStore) this.state).put(String.valueOf(key.hashCode()), entry);
            }
        }
    }

    public void onEvent(SignalEvent event) {
    }

    public boolean isSupported(String value) {
        return false;
    }

    /**
     * Posts a Failed error built from the request failure, then removes the fragment in the same
     * way as handleResult. An unset promise or context throws.
     */
    @Override
    public void handleError(RequestFailure failure) {
        PaymentFlow paymentFlow = (PaymentFlow) this.state;
        TaggedHolder taggedHolder = paymentFlow.promise;
        if (taggedHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promise");
            throw null;
        }
        taggedHolder.postMessage(PaymentResults.errorFromException(failure, ErrorType.Failed.toString()));
        ActivityContext activityContext = paymentFlow.context;
        if (activityContext != null) {
            FragmentExtensionsKt.removeFragment(paymentFlow, activityContext);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Moves to the pivot, rotates, and moves back, so the rotation is centred on the packed pivot
     * point rather than on the origin.
     */
    public void rotateAt(long pivot, float degrees) {
        CanvasTransform listener = ((MediaPipelineHolder) this.state).getListener();
        listener.translate(ShadowUtils.getX(pivot), ShadowUtils.getY(pivot));
        listener.rotate(degrees);
        listener.translate(-ShadowUtils.getX(pivot), -ShadowUtils.getY(pivot));
    }

    /**
     * Scales by x and y about the pivot, using the same move, act and move-back sequence as
     * rotateAt.
     */
    public void translateAt(float x, float y, long pivot) {
        CanvasTransform listener = ((MediaPipelineHolder) this.state).getListener();
        listener.translate(ShadowUtils.getX(pivot), ShadowUtils.getY(pivot));
        listener.scale(x, y);
        listener.translate(-ShadowUtils.getX(pivot), -ShadowUtils.getY(pivot));
    }

    /**
     * Shifts the canvas by dx and dy with no pivot and no size change.
     */
    public void translate(float dx, float dy) {
        ((MediaPipelineHolder) this.state).getListener().translate(dx, dy);
    }

    @Override
    public ImageWrapper createOptions() {
        RecordBuilder builder = new RecordBuilder(0);
        ModelType modelType = DeviceCheck.isEnabled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        FontFamily fontFamily = (FontFamily) this.state;
        builder.modelType = modelType;
        n_2 box = new n_2(23, false);
        box.b = fontFamily;
        builder.configHolder = new ConfigHolder2(box);
        return new ImageWrapper(builder, 0);
    }

    /**
     * The Void argument is ignored. The result is an activity result registry for the fragment
     * held in state.
     */
    public Object apply(Object obj) {
        Void unused = (Void) obj;
        Fragment fragment = (Fragment) this.state;
        Object host = fragment.getHost();
        // Prefer the registry of the hosting activity when the fragment is attached
        return host != null ? ((ActivityResultRegistryOwner) host).getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public PhoneEntry getPhone() {
        // Each barcode getter reads one field of the parcel in state and copies it into a value
        // object, returning null when the field is absent.
        PhoneParcel phone = ((BarcodeParcel) this.state).phone;
        if (phone != null) {
            return new PhoneEntry(phone.number, phone.type);
        }
        return null;
    }

    public void onFailure(Exception exception) {
    }

    @Override
    public Object newInstance() {
        ImageWrapper imageWrapper = (ImageWrapper) this.state;
        // Each call builds a fresh SessionTask from the executor and host stored as the wrapper's
        // first and second values.
        return new SessionTask((TaskExecutor) imageWrapper.first, (SessionTaskHost) imageWrapper.second);
    }

    @Override
    public void onSuccess(Object obj) {
        Void unused = (Void) obj;
        // Logs the audio source's hash code in hex, so a hash of 255 is printed as 0xff.
        LogUtils.debug("Recorder", String.format("Released audio source successfully: 0x%x", Integer.valueOf(((AudioSourceHolder) this.state).hashCode())));
    }

    @Override
    public void cleanUp() {
        Log.d("FenriroSdkPlugin", "Clean up save edited image input args");
        // Both fields of the plugin state are cleared, so anything that reads them afterwards sees
        // null.
        PluginState pluginState = ((EditedImageRequest) this.state).pluginState;
        pluginState.pendingResult = null;
        pluginState.inputArgs = null;
    }

    @Override
    public LicenseDetails getLicense() {
        LicenseParcel license = ((BarcodeParcel) this.state).license;
        if (license != null) {
            // Fields are passed in the order the LicenseDetails constructor takes them. Most are
            // strings, so swapping two would go unnoticed at compile time.
            return new LicenseDetails(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.street, license.city, license.region, license.postalCode, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry);
        }
        return null;
    }

    @Override
    public Rect getBoundingBox() {
        // Returns the smallest rectangle that holds every corner point, or null when there are no
        // points. Corners (3, 8), (10, 2) and (5, 6) give left 3, top 2, right 10 and bottom 8. An
        // empty array leaves the starting extremes, so left and top are Integer.MAX_VALUE and
        // right and bottom are Integer.MIN_VALUE.
        Point[] points = ((BarcodeParcel) this.state).cornerPoints;
        if (points != null) {
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.state).format;
    }

    @Override
    public Bookmark getUrl() {
        BookmarkParcel bookmark = ((BarcodeParcel) this.state).bookmark;
        if (bookmark != null) {
            return new Bookmark(bookmark.title, bookmark.url);
        }
        return null;
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) this.state).displayValue;
    }

    @Override
    public PayloadEntry getPayload() {
        ParcelPayload parcelPayload = ((BarcodeParcel) this.state).payload;
        if (parcelPayload == null) {
            return null;
        }
        DateTimeParcel start = parcelPayload.start;
        DateTimeParcel end = parcelPayload.end;
        // Start and end times are wrapped from their raw values only when present, and each
        // missing one becomes null on its own.
        return new PayloadEntry(parcelPayload.title, parcelPayload.subtitle, parcelPayload.url, parcelPayload.imageUrl, parcelPayload.caption, start == null ? null : new TagLogger(start.rawValue), end != null ? new TagLogger(end.rawValue) : null);
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.state).valueType;
    }

    @Override
    public PairEntry getStringPair() {
        StringPair stringPair = ((BarcodeParcel) this.state).stringPair;
        if (stringPair != null) {
            return new PairEntry(stringPair.first, stringPair.second, 1);
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyBinding(View view, WindowInsetsCompat actionBinding) {
        // Repeats the coordinator layout's own insets handling through reflection on its private
        // fields. New insets are stored, the status-bar background is drawn when the top inset is
        // positive, and the insets are offered to children that fit system windows and have a
        // behavior. The insets that came in are returned, whatever the children consumed.
        WindowInsetsCompat bindingState = actionBinding;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.state;
        // Insets equal to the stored ones skip all work, including requestLayout, so a repeated
        // identical dispatch costs only this comparison.
        if (!Objects.equals(LibraryInternals.get(coordinatorLayout, CoordinatorLayout.class, "mLastInsets"), actionBinding)) {
            LibraryInternals.set(coordinatorLayout, CoordinatorLayout.class, "mLastInsets", actionBinding);
            boolean willNotDraw = true;
            boolean hasTopOffset = actionBinding.getSystemWindowInsetTop() > 0;
            LibraryInternals.set(coordinatorLayout, CoordinatorLayout.class, "mDrawStatusBarBackground", hasTopOffset);
            // The layout must draw if it paints the status bar or has a background. willNotDraw
            // stays true only when neither holds.
            if (hasTopOffset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!bindingState.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                // Children are offered the insets in index order, and each receives whatever the
                // previous behavior returned. The loop stops at the first behavior whose result is
                // consumed.
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap registry = (WeakHashMap) LibraryInternals.get(null, ViewCompat.class, "sTransitionNameMap");
                        if (childAt.getFitsSystemWindows() && ((LayoutParams) childAt.getLayoutParams()).getBehavior() != null) {
                            bindingState = ((LayoutParams) childAt.getLayoutParams()).getBehavior().onApplyWindowInsets(coordinatorLayout, childAt, bindingState);
                            if (bindingState.isConsumed()) {
                                break;
                            }
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return actionBinding;
    }

    @Override
    public SensitiveViewRegistry getContact() {
        // Builds the contact from the parcel. Null phone, payment option and address entries are
        // dropped, and absent arrays become empty lists.
        ContactParcel contact = ((BarcodeParcel) this.state).contact;
        if (contact != null) {
            StringRecordParcel stringRecordParcel = contact.record;
            RecordBuilder nameRecord = stringRecordParcel == null ? null : new RecordBuilder(stringRecordParcel.first, stringRecordParcel.second, stringRecordParcel.third, stringRecordParcel.fourth, stringRecordParcel.fifth, stringRecordParcel.sixth, stringRecordParcel.seventh);
            String organization = contact.organization;
            String jobTitle = contact.jobTitle;
            PhoneParcel[] phones = contact.phones;
            ArrayList phoneList = new ArrayList();
            if (phones != null) {
                for (int i = 0; i < phones.length; i++) {
                    PhoneParcel phone = phones[i];
                    if (phone != null) {
                        phoneList.add(new PhoneEntry(phone.number, phone.type));
                    }
                }
            }
            PaymentOptionParcel[] paymentOptions = contact.paymentOptions;
            ArrayList optionList = new ArrayList();
            if (paymentOptions != null) {
                for (int i = 0; i < paymentOptions.length; i++) {
                    PaymentOptionParcel paymentOptionParcel = paymentOptions[i];
                    if (paymentOptionParcel != null) {
                        optionList.add(new PaymentOption(paymentOptionParcel.version, paymentOptionParcel.token, paymentOptionParcel.label, paymentOptionParcel.hint));
                    }
                }
            }
            String[] urls = contact.urls;
            // Arrays.asList returns a fixed-size list backed by the parcel's array, so adding to
            // urlList throws. The other lists are ordinary ArrayLists that can grow.
            List urlList = urls != null ? Arrays.asList(urls) : new ArrayList();
            AddressParcel[] addresses = contact.addresses;
            ArrayList addressList = new ArrayList();
            if (addresses != null) {
                for (int i = 0; i < addresses.length; i++) {
                    AddressParcel address = addresses[i];
                    if (address != null) {
                        addressList.add(new AddressEntry(address.type, address.lines));
                    }
                }
            }
            return new SensitiveViewRegistry(nameRecord, organization, jobTitle, phoneList, optionList, urlList, addressList, 5);
        }
        return null;
    }

    /**
     * Kind 19 builds an asset loader from the AssetManager in state, with this adapter as its
     * fetcher provider. Kind 20 builds one from the Resources in state, backed by the registry's
     * Uri to AssetFileDescriptor loader. Any other kind returns a pass-through loader.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 19:
                return new AssetLoader((AssetManager) this.state, this, 0);
            case 20:
                return new AssetLoader((Resources) this.state, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new PassThroughLoader(this);
        }
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.state).rawValue;
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeParcel) this.state).rawBytes;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeParcel) this.state).cornerPoints;
    }

    @Override
    public PaymentOption getPaymentOption() {
        PaymentOptionParcel paymentOptionParcel = ((BarcodeParcel) this.state).paymentOption;
        if (paymentOptionParcel == null) {
            return null;
        }
        return new PaymentOption(paymentOptionParcel.version, paymentOptionParcel.token, paymentOptionParcel.label, paymentOptionParcel.hint);
    }

    @Override
    public GeoLocation getGeo() {
        GeoParcel geo = ((BarcodeParcel) this.state).geo;
        if (geo != null) {
            return new GeoLocation(geo.latitude, geo.longitude);
        }
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.debug("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", Integer.valueOf(((AudioSourceHolder) this.state).hashCode())));
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        // Ignores state, and each call opens a new fetcher for the given path.
        return new AssetFileFetcher(assetManager, path, 0);
    }

    @Override
    public KeyValueEntry getKeyValue() {
        KeyValueParcel keyValueParcel = ((BarcodeParcel) this.state).keyValue;
        if (keyValueParcel != null) {
            return new KeyValueEntry(keyValueParcel.key, keyValueParcel.value, keyValueParcel.count);
        }
        return null;
    }

    public void onSignal(SignalEvent event) {
    }

    public void sendMessage(PluginEvent event) {
        // Forwards the event to the plugin channel of the primary adapter held by the lock holder
        // in state, with no result callback.
        BridgeAdapter bridgeAdapter = (BridgeAdapter) ((ProcessLockHolder) this.state).primary;
        String name = event.getName();
        NativeArgs arguments = event.getArguments();
        // getClass() here only forces a NullPointerException if the primary adapter is null.
        bridgeAdapter.getClass();
        ((PluginChannel) bridgeAdapter.state).invoke(name, arguments, null);
    }

    /** Sends the event to the host, as sendMessage does. */
    public void dispatchEvent(PluginEvent event) {
        sendMessage(event);
    }

    public Fallback getFallback() {
        return null;
    }

    public SignalSource getSource() {
        return (SignalSource) this.state;
    }

    public UUID getSessionId() {
        return SessionIds.DEFAULT;
    }

    /**
     * Stores the object as given, so it must be of the type the intended methods cast state to.
     */
    public BridgeAdapter(Object obj, int kind) {
        this.kind = kind;
        this.state = obj;
    }

    /**
     * Kind is fixed at 22, and a null channel throws before anything is stored.
     */
    public BridgeAdapter(PluginChannel pluginChannel) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(pluginChannel, "channel");
        this.state = pluginChannel;
    }

    public BridgeAdapter(ValueMapHolder valueMapHolder) {
        this.kind = 14;
        // Copies the values into a new HashMap and wraps it as unmodifiable. Later changes to the
        // holder's map do not show here, and callers cannot change this copy.
        this.state = Collections.unmodifiableMap(new HashMap(valueMapHolder.values));
    }

    public BridgeAdapter(Context context, int kind) {
        this.kind = kind;
        // Kind 10 stores a lazy provider chain built over one AudioEncodeState. Any other kind
        // stores a plain AudioEncodeState for the context.
        switch (kind) {
            case 10: {
                AudioEncodeState audioEncodeState = new AudioEncodeState(context, 6, false);
                LazyProvider moduleProvider = LazyProvider.of(DefaultModule.INSTANCE);
                TimeSource timeSource = new TimeSource(audioEncodeState);
                LazyProvider bundleProvider = LazyProvider.of(new CustomTabIntentBundle(audioEncodeState, moduleProvider, timeSource, 0));
                LazyProvider scopedProvider = LazyProvider.of(new ScopedProvider(bundleProvider, 9));
                // The scoped provider and the use-case holder receive the same bundleProvider
                // instance.
                this.state = LazyProvider.of(new UseCaseHolder(bundleProvider, scopedProvider, 29));
                return;
            }
            default:
                this.state = new AudioEncodeState(context, 3, false);
                return;
        }
    }

    public BridgeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17: {
                // an eighth of the maximum heap, in kilobytes
                int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
                // With a 268435456-byte maximum heap, 268435456 / 1024 = 262144 kilobytes, and
                // dividing by 8 gives a capacity of 32768.
                this.state = new LruStore(maxSize, 3);
                return;
            }
            default:
                // Other kinds store an executor bound to the main thread's looper.
                this.state = LooperExecutors.forLooper(Looper.getMainLooper());
                return;
        }
    }
}
