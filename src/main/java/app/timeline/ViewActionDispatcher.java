/*
 * Bundles many unrelated one-argument callbacks behind one Tl.k_2 implementation: the constructor
 * fixes a target object and a kind, and each call to a casts the target and the argument to the
 * types that kind expects and runs that case's body. The cases cover timeline track taps, action
 * adapters for a host, audio chunk encoding, tag-driven item clicks, camera gestures and overlay
 * updates, address form binding and validation, coroutine resumption on failure, address
 * navigation routes, and gallery cursor mapping and clicks. Kinds 22 and 23 hold another
 * dispatcher as their target and feed it a SecurityException, so dispatchers chain. Neither field
 * changes after construction; whatever a case mutates lives in its target.
 */
package app.timeline;

import E.A_2;

import El.C_2;

import app.bridge3.ActionRunner;

import template.editor.ComponentAdapter;

import address.AddressForm;
import address.ConditionalField;
import address.FieldError;
import address.FormFieldBase;
import app.payment2.FormFieldKeys;
import app.payment2.FormFieldState;
import address.FormFieldWithKey;
import app.payment2.IdentifierDelegate;
import app.payment2.MenuState;
import app.payment2.ParcelableAction;
import address.PlacesAvailability;
import address.PostalCodeField;
import address.SelectFormField;
import address.SelectMenuState;
import app.payment2.SelectionState;
import address.SimpleFormField;
import app.payment2.StateEntry;
import app.payment2.VideoItem;

import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.e0_2;

import auth.HostConfig;

import autocomplete.AddressComposable;
import app.form.AutocompleteViewModel;
import app.form.FormStateMapper;

import callbacks.OptionsAdapter;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentHolder;

import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.NavGraphComposable;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import config.ConfigHolder;

import continuations.ContinuationHolder;

import app.bridge.DelegateAdapter;

import kotlin.ResultKt;

import effects.timed.TimelineItem;

import app.export2.ExportAudioThread;

import flow.ErrorState;

import forms.FormFieldEntry;

import app.media2.GalleryResource;
import app.media2.MediaStoreGalleryLoader;

import app.gallery.ui.GalleryViewModel2;
import app.gallery.ui.MediaAdapter;
import app.gallery.ui.MediaViewHolder;

import handlers.ActionCallback;

import app.core4.MultiTypeHolder;

import navigation.ActivityLauncher;

import inject.Dependency;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jobs.SearchSuggestionsJob;

import k4.NavArgumentType;
import k4.NavArgumentTypes;

import launch.ActionConfig;

import app.garnerex.MultiTypeAdapter;

import app.media6.AudioChunk;

import mediapicker.MediaItem;

import app.prirenix.PrireNixTrack;

import animation3.AnimationDuration;

import places.AutocompleteAddressType;

import app.camera3.PipMode;
import app.camera3.ResourcePair;

import tasks.ArgumentOptions;

/** Several one-argument callbacks in one class; {@code kind} selects which one runs. */
public final class ViewActionDispatcher implements Tl.k_2 {
    /**
     * Chooses the case run by a; values 0 to 28 have their own case and any other value runs the
     * default case.
     */
    public final int kind;
    /**
     * Expected type depends on kind; a target of the wrong type fails its cast with
     * ClassCastException when a runs.
     */
    public final Object target;

    public ViewActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** a, under the name some callers use. */
    public final Object dispatch(Object obj) {
        return a(obj);
    }

    /** a, under the name the camera callers hand their failures to. */
    public final void onError(Exception error) {
        // Fits kinds whose case takes an Exception, such as 15 to 18; kinds that cast their
        // argument to another type, such as 0 (View) or 9 (Boolean), throw ClassCastException.
        a(error);
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        // Value returned by the cases that produce no result of their own.
        C_2 unit = C_2.a;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // Brings the tapped track view above its siblings, then selects its item through
                // the container's zoom controller; a view with no item, or a container without a
                // controller, stops after the reorder.
                TimelineEffectsContainerView timelineEffectsContainerView = (TimelineEffectsContainerView) obj2;
                View view = (View) obj;
                int x0 = TimelineEffectsContainerView.x0;
                Ul.l.f(view, "view");
                view.bringToFront();
                TimelineItem timelineItem = TimelineEffectsContainerView.f(view);
                if (timelineItem != null) {
                    TimelineZoomController timelineZoomController = timelineEffectsContainerView.b;
                    if (timelineZoomController != null) {
                        timelineZoomController.selectTrack(timelineItem);
                    }
                }
                return unit;
            }
            case 1: {
                HostConfig hostConfig = (HostConfig) obj2;
                ActivityLauncher actionHost = (ActivityLauncher) obj;
                Ul.l.f(actionHost, "host");
                // Returns an adapter rather than the unit value: a ComponentAdapter around the
                // host config's actionConfig when one is set, otherwise a DelegateAdapter that
                // forwards to the given host.
                ActionConfig actionConfig = hostConfig.actionConfig;
                Object actionMapper;
                if (actionConfig != null) {
                    actionMapper = new ComponentAdapter(actionConfig);
                } else {
                    Ul.l.f(actionHost, "host");
                    DelegateAdapter delegateAdapter = new DelegateAdapter();
                    delegateAdapter.delegate = actionHost;
                    actionMapper = delegateAdapter;
                }
                return actionMapper;
            }
            case 2: {
                ExportAudioThread frameEncoder = (ExportAudioThread) obj2;
                AudioChunk mediaFrame = (AudioChunk) obj;
                Ul.l.f(mediaFrame, "it");
                ((Buffer) mediaFrame.getBuffer()).rewind();
                // The buffer was just rewound so the encoder reads from position zero; the
                // timestamp is the range scaled by one million and truncated, so a range of 1.5
                // gives 1500000 and 0.0000004 gives 0.
                frameEncoder.encoder.write(mediaFrame.getBuffer(), (long) (mediaFrame.getRange().doubleValue() * 1E06));
                mediaFrame.release();
                return unit;
            }
            case 3: {
                Dependency configSupplier = (Dependency) obj2;
                ActivityLauncher actionHost2 = (ActivityLauncher) obj;
                Ul.l.f(actionHost2, "host");
                // Like kind 1, but the config is read from the dependency on every call, and
                // either choice is wrapped in an ErrorState instead of an adapter.
                ActionConfig actionConfig2 = ((ConfigHolder) configSupplier.get()).actionConfig;
                return actionConfig2 != null ? new ErrorState(actionConfig2) : new ErrorState(actionHost2);
            }
            case 4: {
                OptionsAdapter resourceTagCallback = (OptionsAdapter) obj2;
                View view2 = (View) obj;
                Ul.l.f(view2, "it");
                // Only a view whose tag is a ResourcePair reaches the listener; views with no tag
                // or another tag type are ignored.
                Object tag = view2.getTag();
                ResourcePair resourcePair = null;
                if (tag instanceof ResourcePair) {
                    resourcePair = (ResourcePair) tag;
                }
                if (resourcePair != null) {
                    resourceTagCallback.listener.onItemClick(resourcePair);
                }
                return unit;
            }
            case 5: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj2;
                View view3 = (View) obj;
                Ul.l.f(view3, "it");
                Object tag2 = view3.getTag();
                PipMode pipMode = null;
                // Same tag filter as kind 4. The item goes to the adapter's callback.
                if (tag2 instanceof PipMode) {
                    pipMode = (PipMode) tag2;
                }
                if (pipMode != null) {
                    multiTypeAdapter.callback.a(pipMode);
                }
                return unit;
            }
            case 6: {
                CameraGesturesView cameraGesturesView = (CameraGesturesView) obj2;
                // Unboxing the Integer throws NullPointerException on a null argument; with no
                // callback holder the gesture is dropped, otherwise its code goes to the camera
                // fragment's view model.
                int intValue = (Integer) obj;
                CameraFragmentHolder cameraFragmentHolder = cameraGesturesView.getCallback();
                if (cameraFragmentHolder != null) {
                    CameraFragment cameraFragment = cameraFragmentHolder.fragment;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    cameraFragment.getViewModel().onGesture(intValue);
                }
                return unit;
            }
            case 7: {
                WeathermanOverlayView weathermanOverlayView = (WeathermanOverlayView) obj2;
                AnimationDuration overlayUpdate = (AnimationDuration) obj;
                Ul.l.f(overlayUpdate, "update");
                weathermanOverlayView.setDimEdges(overlayUpdate);
                // invalidate schedules a redraw so the overlay is drawn again with the new dim
                // edges.
                weathermanOverlayView.invalidate();
                return unit;
            }
            case 8: {
                AddressForm addressForm = (AddressForm) obj2;
                String str = (String) obj;
                // A non-null value is pushed to the country field before any field is rebound;
                // null skips that step.
                if (str != null) {
                    addressForm.controller.section.countryField.onValueChange(str);
                }
                MultiTypeHolder fieldHolder = addressForm.fieldHolder;
                List list;
                // Picks the field list: a non-null value looks up its own list in the secondary
                // map, null takes the primary list, and a value absent from the map falls back to
                // Fl.w_2.a.
                if (str != null) {
                    list = (List) ((LinkedHashMap) fieldHolder.secondary).get(str);
                } else {
                    list = (ArrayList) fieldHolder.primary;
                }
                Iterable iterable = (Iterable) (list == null ? Fl.w_2.a : list);
                for (FormFieldBase formFieldBase : (Iterable<FormFieldBase>) iterable) {
                    ParcelableAction addressType = addressForm.addressType;
                    PlacesAvailability placesAvailability = addressForm.placesAvailable;
                    Ul.l.f(formFieldBase, "field");
                    Ul.l.f(addressType, "addressType");
                    Ul.l.f(placesAvailability, "isPlacesAvailable");
                    FormFieldKeys identifier = formFieldBase.getIdentifier();
                    FormFieldKeys.Companion.getClass();
                    // Only the field keyed AUTOCOMPLETE_KEY gets a menu update, and only when it
                    // is a SelectFormField whose state's state is a VideoItem; other fields go
                    // straight to binding.
                    if (Ul.l.a(identifier, FormFieldKeys.AUTOCOMPLETE_KEY)) {
                        SelectFormField selectFormField = formFieldBase instanceof SelectFormField ? (SelectFormField) formFieldBase : null;
                        FormFieldState fieldState = selectFormField != null ? selectFormField.state : null;
                        FormFieldState stateEntry = fieldState;
                        MenuState selection = stateEntry != null ? stateEntry.state : null;
                        VideoItem menuState = selection instanceof VideoItem ? (VideoItem) selection : null;
                        if (menuState != null) {
                            AutocompleteAddressType autocompleteAddressType = addressType instanceof AutocompleteAddressType ? (AutocompleteAddressType) addressType : null;
                            SelectMenuState selectMenuState;
                            // The menu is set only when the address type is an
                            // AutocompleteAddressType that reports autocomplete available for this
                            // value and the places availability; otherwise null is set. Comparing
                            // with Boolean.TRUE turns the null from a non-autocomplete type into
                            // false.
                            if (Ul.l.a(autocompleteAddressType != null ? Boolean.valueOf(autocompleteAddressType.isAutocompleteAvailable(str, placesAvailability)) : null, Boolean.TRUE)) {
                                Integer integer = 2131952494;
                                ActionRunner actionRunner = new ActionRunner(addressType, 1);
                                selectMenuState = new SelectMenuState(2131232014, integer, true, actionRunner);
                            } else {
                                selectMenuState = null;
                            }
                            menuState.flow.setValue(selectMenuState);
                        }
                    }
                    // Every field in the list is bound to the form context, whether or not it
                    // received a menu update.
                    formFieldBase.bind(addressForm.formContext);
                }
                // Returns the list that was iterated, so callers get the fields just bound.
                return (List) iterable;
            }
            case 9: {
                ConditionalField conditionalField = (ConditionalField) obj2;
                // Returns null, meaning no error, when the value is true or the field is not
                // required, so only a required field set to false yields a FieldError; required
                // with false gives an error, optional with false gives null.
                return ((Boolean) obj).booleanValue() || !conditionalField.required ? null : new FieldError(2131952604, null);
            }
            case 10: {
                IdentifierDelegate identifierDelegate = (IdentifierDelegate) obj2;
                boolean zBooleanValue = (Boolean) obj;
                // Pairs the identifier with an entry whose text is the boolean spelled out and
                // whose second argument is the boolean itself, so false gives
                // FormFieldEntry("false", false).
                return Fl.p_2.j(new El.l(identifierDelegate.identifier, new FormFieldEntry(String.valueOf(zBooleanValue), zBooleanValue)));
            }
            case 11: {
                PostalCodeField postalCodeField = (PostalCodeField) obj2;
                String str2 = (String) obj;
                Ul.l.f(str2, "it");
                // The entry's second argument is true only for exactly six characters: "123456"
                // gives true, "12345" and "1234567" give false, and spaces count toward the
                // length.
                return Fl.p_2.j(new El.l(postalCodeField.identifier, new FormFieldEntry(str2, str2.length() == 6)));
            }
            // The argument is never read, so any value, null included, works; calling onComplete
            // on the target is the only effect.
            case 12: {
                ((ActionCallback) obj2).onComplete();
                return unit;
            }
            case 13: {
                SimpleFormField simpleFormField = (SimpleFormField) obj2;
                FormFieldEntry formFieldEntry = (FormFieldEntry) obj;
                Ul.l.f(formFieldEntry, "formFieldEntry");
                // Passes the entry through unchanged, keyed by the field's identifier; kind 14
                // does the same but reads the key through getIdentifier().
                return Fl.p_2.j(new El.l(simpleFormField.identifier, formFieldEntry));
            }
            case 14: {
                FormFieldWithKey formFieldWithKey = (FormFieldWithKey) obj2;
                FormFieldEntry formFieldEntry2 = (FormFieldEntry) obj;
                Ul.l.f(formFieldEntry2, "formFieldEntry");
                return Fl.p_2.j(new El.l(formFieldWithKey.getIdentifier(), formFieldEntry2));
            }
            case 15: {
                ContinuationHolder continuationHolder = (ContinuationHolder) obj2;
                Exception exception = (Exception) obj;
                Ul.l.f(exception, "it");
                // Kinds 15 to 18 share this body: the exception goes through H4_2.i, and when
                // El.BoxedResult.a returns a throwable for that result the continuation resumes
                // with that failure, otherwise with Fl.p_2.j(null). A coroutine continuation can
                // be resumed only once, so each holder must receive at most one such callback.
                Object failure = H4_2.i(exception);
                kotlin.coroutines.Continuation continuation = continuationHolder.continuation;
                Throwable thA = El.BoxedResult.a(failure);
                if (thA != null) {
                    continuation.resumeWith(ResultKt.createFailure(thA));
                } else {
                    continuation.resumeWith(Fl.p_2.j(null));
                }
                return unit;
            }
            case 16: {
                ContinuationHolder continuationHolder2 = (ContinuationHolder) obj2;
                Exception exception2 = (Exception) obj;
                Ul.l.f(exception2, "it");
                Object failure2 = H4_2.i(exception2);
                kotlin.coroutines.Continuation continuation2 = continuationHolder2.continuation;
                Throwable thA2 = El.BoxedResult.a(failure2);
                if (thA2 != null) {
                    continuation2.resumeWith(ResultKt.createFailure(thA2));
                } else {
                    continuation2.resumeWith(Fl.p_2.j(null));
                }
                return unit;
            }
            case 17: {
                ContinuationHolder continuationHolder3 = (ContinuationHolder) obj2;
                Exception exception3 = (Exception) obj;
                Ul.l.f(exception3, "it");
                Object failure3 = H4_2.i(exception3);
                kotlin.coroutines.Continuation continuation3 = continuationHolder3.continuation;
                Throwable thA3 = El.BoxedResult.a(failure3);
                if (thA3 != null) {
                    continuation3.resumeWith(ResultKt.createFailure(thA3));
                } else {
                    continuation3.resumeWith(Fl.p_2.j(null));
                }
                return unit;
            }
            case 18: {
                ContinuationHolder continuationHolder4 = (ContinuationHolder) obj2;
                Exception exception4 = (Exception) obj;
                Ul.l.f(exception4, "it");
                Object failure4 = H4_2.i(exception4);
                kotlin.coroutines.Continuation continuation4 = continuationHolder4.continuation;
                Throwable thA4 = El.BoxedResult.a(failure4);
                if (thA4 != null) {
                    continuation4.resumeWith(ResultKt.createFailure(thA4));
                } else {
                    continuation4.resumeWith(Fl.p_2.j(null));
                }
                return unit;
            }
            case 19: {
                AddressElementActivity addressElementActivity = (AddressElementActivity) obj2;
                androidx.navigation.NavGraphBuilder navScope = (androidx.navigation.NavGraphBuilder) obj;
                Ul.l.f(navScope, "$this$NavHost");
                AddressComposable addressComposable = new AddressComposable(addressElementActivity, 0);
                // Registers the route "InputAddress" with no arguments, drawn by the
                // AddressComposable built with 0.
                NavGraphComposable.b(navScope, "InputAddress", null, null, new composables.ComposableContent(538748256, addressComposable, true), 254);
                io.flutter.plugin.editing.j_2 argumentBuilder = new io.flutter.plugin.editing.j_2(7);
                argumentBuilder.I();
                ArgumentOptions argumentOptions = (ArgumentOptions) argumentBuilder.b;
                NavArgumentType type = (NavArgumentType) argumentOptions.type;
                // The country argument's type comes from the builder's options after I() runs,
                // falling back to NavArgumentTypes.e when unset; its nullability is copied as is.
                NavArgumentType argumentType = type == null ? NavArgumentTypes.e : type;
                boolean nullable = argumentOptions.nullable;
                k4.f_2 argument = new k4.f_2(argumentType, nullable);
                List listJ = Fl.p_2.j(new k4.e_2("country", argument));
                AddressComposable addressComposable2 = new AddressComposable(addressElementActivity, 1);
                // Second route, "Autocomplete?country={country}", declares the single country
                // argument and is drawn by the AddressComposable built with 1.
                NavGraphComposable.b(navScope, "Autocomplete?country={country}", listJ, null, new composables.ComposableContent(501268297, addressComposable2, true), 252);
                return unit;
            }
            case 20: {
                AutocompleteViewModel autocompleteViewModel = (AutocompleteViewModel) obj2;
                String str4 = (String) obj;
                Ul.l.f(str4, "it");
                // Each call hands a new SearchSuggestionsJob built from the view model and the
                // query text to on.C_2.z, then returns the unit value.
                on.C_2.z(e0_2.m(autocompleteViewModel), null, null, new SearchSuggestionsJob(autocompleteViewModel, str4, null, 25), 3);
                return unit;
            }
            case 21: {
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) obj2;
                PrireNixTrack prireNixTrack = (PrireNixTrack) obj;
                Ul.l.f(prireNixTrack, "it");
                // Returns a Boolean comparing the track's URL with the effect's source URL; a null
                // effect is allowed and is compared as a null URL.
                return Ul.l.a(prireNixTrack.trackUrl, editorMusicEffect != null ? editorMusicEffect.getSourceTrackUrl() : null);
            }
            case 22: {
                ViewActionDispatcher dispatcher = (ViewActionDispatcher) obj2;
                Ul.l.f((Tl.a_2) obj, "<unused var>");
                // Ignores its argument and forwards a SecurityException naming the camera
                // permission to the target dispatcher, whose kind must accept an Exception, as
                // kinds 15 to 18 do; kind 23 does the same for audio recording.
                dispatcher.a(new SecurityException("Missing permission Manifest.permission.CAMERA"));
                return unit;
            }
            case 23: {
                ViewActionDispatcher dispatcher2 = (ViewActionDispatcher) obj2;
                Ul.l.f((Tl.a_2) obj, "<unused var>");
                dispatcher2.a(new SecurityException("Missing permission Manifest.permission.RECORD_AUDIO"));
                return unit;
            }
            case 24:
                return ((A_2) obj2).m;
            case 25: {
                MediaStoreGalleryLoader mediaCursorMapper = (MediaStoreGalleryLoader) obj2;
                Cursor cursor = (Cursor) obj;
                Ul.l.f(cursor, "c");
                // The getClass call throws NullPointerException on a null mapper, even though
                // resourceFromCursor is static.
                mediaCursorMapper.getClass();
                return MediaStoreGalleryLoader.resourceFromCursor(cursor);
            }
            case 26: {
                FormStateMapper formStateMapper = (FormStateMapper) obj2;
                Cursor cursor2 = (Cursor) obj;
                Ul.l.f(cursor2, "cursor");
                // The mapper's result is cast to MediaItem, so a mapper returning another type
                // fails here with ClassCastException.
                return (MediaItem) formStateMapper.a(cursor2);
            }
            case 27: {
                MediaAdapter mediaAdapter = (MediaAdapter) obj2;
                GalleryResource galleryResource = (GalleryResource) obj;
                Ul.l.f(galleryResource, "it");
                // Unlike kind 28, this takes the resource itself as its argument, not a clicked
                // view.
                mediaAdapter.itemListener.invoke(galleryResource);
                return unit;
            }
            case 28: {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) obj2;
                Ul.l.f((View) obj, "it");
                // The clicked view is only checked, not used; the holder's currently bound media
                // is what gets forwarded, and a holder with no media ignores the click.
                GalleryResource galleryResource2 = mediaViewHolder.media;
                if (galleryResource2 != null) {
                    mediaViewHolder.clickListener.invoke(galleryResource2);
                }
                return unit;
            }
            default: {
                GalleryViewModel2 galleryViewModel = (GalleryViewModel2) obj2;
                // Runs validateResources(null) only when the throwable argument is null; a
                // non-null throwable, including one passed through onError, is dropped without
                // action.
                if (((Throwable) obj) == null) {
                    galleryViewModel.validateResources(null);
                }
                return unit;
            }
        }
    }
}
