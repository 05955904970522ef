package app.gallery.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.O_2;

import ai.clipping.TrackListHolder;
import app.core3.EffectRequestType;
import app.dialog.BaseViewModel;
import license.LicenseHelper;
import licensing.AiClippingLicense;
import app.media2.GalleryAlbum;
import app.media2.GalleryResource;
import app.media2.ResourceSelection;
import app.media2.UriRouter;
import app.media6.MediaType;
import app.gallery.preview.PreviewFlag;
import gallery.resource.VideoGalleryResource;
import gallery.MediaSource;
import gallery.PermissionChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class GalleryViewModel extends BaseViewModel {
    public final ArrayList<GalleryResource> selectedItems;
    public final AiClippingLicense prireNixLicense;
    public final MediaSource galleryConfig;
    public final O_2 hasMoreLive;
    public int maxSelectedCount;
    public EffectRequestType mode;
    public final O_2 mutableResources;
    public final ArrayList pendingResources;
    public final ArrayList processing;
    public final LinkedHashMap<EffectRequestType, List<GalleryResource>> cachedSelections;
    public final O_2 resources;
    public final PreviewFlag resourceLoader;
    public final UriRouter resourceRepository;
    public final O_2 resourcesState;
    public final O_2 scrollState;
    public final PermissionChecker permissionChecker;
    public final TrackListHolder selectionStore;
    public final MutableLiveData<List<SelectedGalleryResource>> selectedItemsData;
    public final List supportedModes;
    /** The slot durations of the template being filled, in slot order (template mode). */
    public final ArrayList<Long> templateDurations = new ArrayList<>();
    /** Posted when a pick goes past maxSelectedCount. */
    public final O_2 maxCountReachedEvent = new O_2();
    /** Whether loadMediaData is running; the pager ignores Next and proceed taps meanwhile. */
    public final LoadingState loadingState = new LoadingState();
    /** The sources picked for the host; a null value is skipped by the pager's observer. */
    public final MutableLiveData<List<Uri>> pickerResult = new MutableLiveData<>();
    /** The albums of the media on the device, the "all" album first (loadAlbums). */
    public final MutableLiveData<List<GalleryAlbum>> albumsData = new MutableLiveData<>();
    /** The album picked in the albums panel. */
    public final MutableLiveData<GalleryAlbum> selectedAlbum = new MutableLiveData<>();
    /** The keys of the resources the gallery offers, as they last came. */
    public final ArrayList<ResourceSelection> keysHolder = new ArrayList<>();
    /** The key picked among keysHolder; the first key when none was picked before. */
    public final O_2 selectedResource = new O_2();
    /** The message shown when the media could not be loaded. */
    public final MutableLiveData<String> loadingErrorData = new MutableLiveData<>();
    /** The pager's root view, bound in onViewCreated. */
    public View boundView;

    /** Whether the media are being loaded. */
    public static final class LoadingState {
        public volatile boolean isLoading;
    }

    public GalleryViewModel(MediaSource mediaSource, PreviewFlag previewFlag, UriRouter uriRouter, TrackListHolder trackListHolder, AiClippingLicense prireNixLicense, PermissionChecker permissionChecker) {
        this.galleryConfig = mediaSource;
        this.resourceLoader = previewFlag;
        this.resourceRepository = uriRouter;
        this.selectionStore = trackListHolder;
        this.prireNixLicense = prireNixLicense;
        this.permissionChecker = permissionChecker;
        O_2 mutableLiveData = new O_2(Fl.w_2.a);
        this.resourcesState = mutableLiveData;
        O_2 mutableLiveData2 = new O_2();
        this.mutableResources = mutableLiveData2;
        this.resources = mutableLiveData2;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.cachedSelections = linkedHashMap;
        this.selectedItems = new ArrayList<>();
        this.selectedItemsData = new MutableLiveData<>();
        this.hasMoreLive = new O_2();
        this.scrollState = new O_2();
        // Starts at Integer.MAX_VALUE until something assigns a smaller limit.
        this.maxSelectedCount = Integer.MAX_VALUE;
        this.processing = new ArrayList();
        this.mode = EffectRequestType.NORMAL;
        this.pendingResources = new ArrayList();
        // isPrireNixEnabled returns false for any mode not in this list.
        this.supportedModes = Fl.p_2.k((Object[]) new EffectRequestType[]{EffectRequestType.AI_CLIPPING, EffectRequestType.NORMAL});
    }

    /**
     * The position goes into the URI, so i = 3 gives "template_placeholder_3".
     */
    public static VideoGalleryResource createPlaceholder(long j, int i) {
        Uri parse = Uri.parse("template_placeholder_" + i);
        Ul.l.e(parse, "parse(...)");
        return new VideoGalleryResource(j, 1.0f, parse, "", 0, 0, "", false, 1685376);
    }

    /**
     * Only a VideoGalleryResource can count. It needs a null validationResult and a null or empty mime
     * type.
     */
    public static boolean isEmptyPlaceholder(GalleryResource galleryResource) {
        if (galleryResource instanceof VideoGalleryResource) {
            VideoGalleryResource videoGalleryResource = (VideoGalleryResource) galleryResource;
            if (videoGalleryResource.validationResult == null) {
                String str = videoGalleryResource.mimeType;
                if (str == null || str.length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Indexes are 1-based, so the first resource gets 1 and the third gets 3.
     */
    public static ArrayList<SelectedGalleryResource> wrapSelected(ArrayList arrayList) {
        ArrayList<SelectedGalleryResource> arrayList2 = new ArrayList<>(Fl.p_2.e(arrayList, 10));
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i goes negative only if the count overflows int. This branch never returns normally.
            if (i < 0) {
                Fl.p_2.p();
                throw null;
            }
            arrayList2.add(new SelectedGalleryResource((GalleryResource) next, i2));
            i = i2;
        }
        return arrayList2;
    }

    /**
     * Drops placeholders and returns the source URIs of the rest, in list order.
     */
    public final ArrayList getSelectedUris() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.selectedItems) {
            if (!isEmptyPlaceholder((GalleryResource) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((GalleryResource) it.next()).getSourceUri());
        }
        return arrayList2;
    }

    /**
     * Publishes every resource, placeholders included, so the indexes count placeholders too.
     */
    public final void notifySelectionChanged() {
        ArrayList wrapSelected = wrapSelected(this.selectedItems);
        this.selectedItemsData.setValue(wrapSelected);
    }

    /** Keeps the pager's root view. */
    public final void bindView(View view) {
        this.boundView = view;
    }

    /**
     * Drops the cached media so the pages query the store again, and reloads the albums. A failed
     * query posts errorMessage. Runs off the main thread.
     */
    public final void loadMediaData(String errorMessage) {
        this.loadingState.isLoading = true;
        try {
            this.galleryConfig.clearCache();
            loadAlbums();
        } catch (RuntimeException e) {
            Log.w("GalleryViewModel", "Cannot load media", e);
            this.loadingErrorData.postValue(errorMessage);
        } finally {
            this.loadingState.isLoading = false;
        }
    }

    /**
     * Posts the albums of the device's videos and images: the "all" album, then one per album
     * name, in the order the media come (newest first); the "all" album is the one picked until
     * another is. Runs off the main thread.
     */
    public final void loadAlbums() {
        List media = this.galleryConfig.loadMedia(Arrays.asList(MediaType.Video, MediaType.Image));
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Object item : media) {
            names.add(((GalleryResource) item).getAlbum());
        }
        ArrayList<GalleryAlbum> albums = new ArrayList<>();
        albums.add(new GalleryAlbum("", true));
        for (String name : names) {
            albums.add(new GalleryAlbum(name, false));
        }
        this.albumsData.postValue(albums);
        // The albums are the keys the pages select by; their arrival also lays out a template's
        // empty slots (DispatchingSuspendLambda kind 7).
        app.coroutines.CoroutineUtils.launch(androidx.lifecycle.e0_2.m(this), kotlinx.coroutines.Dispatchers.getMain(), null,
                new app.coroutine3.DispatchingSuspendLambda(this, albums, null, 7), 2);
        if (this.selectedAlbum.getValue() == null) {
            this.selectedAlbum.postValue(albums.get(0));
        }
    }

    /** The album picked in the albums panel. */
    public final void selectAlbum(GalleryAlbum album) {
        this.selectedAlbum.setValue(album);
    }

    /**
     * A placeholder's duration wins over the list ends. z picks which end is read when no
     * placeholder exists.
     */
    public final void updateTemplateSlot(int i, boolean z) {
        long duration;
        ArrayList arrayList = this.selectedItems;
        Iterator it = arrayList.iterator();
        Long placeholderDuration = null;
        while (it.hasNext()) {
            GalleryResource galleryResource = (GalleryResource) it.next();
            if (isEmptyPlaceholder(galleryResource)) {
                placeholderDuration = galleryResource.getDuration();
                break;
            }
        }
        // Uses the first placeholder in list order. Any later ones are ignored.
        if (placeholderDuration != null) {
            duration = placeholderDuration;
        } else if (z) {
            GalleryResource galleryResource2 = (GalleryResource) Fl.o_2.S(arrayList);
            // -1 marks that no resource was found at the chosen end.
            duration = galleryResource2 != null ? galleryResource2.getDuration() : -1L;
        } else {
            GalleryResource galleryResource3 = (GalleryResource) Fl.o_2.J(arrayList);
            duration = galleryResource3 != null ? galleryResource3.getDuration() : -1L;
        }
        TemplateScrollState templateScrollState = new TemplateScrollState(duration, i);
        this.scrollState.i(templateScrollState);
    }

    /**
     * All three must hold: the current mode is supported, the license has prireNix, and the
     * license is configured. Each failure logs its own reason.
     */
    public final boolean isPrireNixEnabled() {
        if (this.supportedModes.contains(this.mode)) {
            AiClippingLicense prireNixLicense = this.prireNixLicense;
            // Calling getClass on a null license throws NullPointerException before any license
            // check.
            prireNixLicense.getClass();
            if (LicenseHelper.getLicense().prireNix) {
                boolean z = prireNixLicense.configured;
                if (z) {
                    return true;
                }
                Log.w("GalleryPrireNix", "AI Clipping is not supported: configurations are not set. Please specify music provider", null);
            } else {
                Log.d("GalleryPrireNix", "AI Clipping is not supported: missing in the license!");
            }
        }
        return false;
    }
}
