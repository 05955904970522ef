/*
 * Keeps the image editor's state in two MutableStateFlow values. The first, state, is a UiState
 * with the editable images, their thumbs, the video records, the selected index and a boolean. The
 * second, editState, holds a ProgressUiState that may be null. Most updates go through
 * compareAndSet loops that reread the current value and retry until no other writer got in
 * between; deleteImage instead sets the value directly. hasMissingItems matches the editable
 * images against the records by uri, and reset cancels pendingJob before rewriting both flows.
 */
package app.editor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.core3.UriResolver;
import app.dialog.BaseViewModel;
import app.media2.ColorItemValue;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import dialog.AlertDialogKt;
import editor.model.VideoRecordRange;
import collections.CollectionUtils;
import coroutines.AnimationJob;
import app.coroutines.CoroutineJob;
import flow.MutableStateFlow;
import flows.StateFlowFactory;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ImagesEditorViewModel extends BaseViewModel {
    public final MutableStateFlow editState;
    public AnimationJob pendingJob;
    public final AlertDialogKt mediaProvider;
    public final UriResolver resolver;
    public final MutableStateFlow state;

    public ImagesEditorViewModel(AlertDialogKt mediaProvider, UriResolver uriResolver) {
        this.mediaProvider = mediaProvider;
        this.resolver = uriResolver;
        this.state = StateFlowFactory.create(new UiState(null, null, null, 31));
        // editState starts as null, and reset keeps a null value null.
        this.editState = StateFlowFactory.create(null);
    }

    /**
     * The uri is valid when the path from T_2.d names an existing file. Otherwise it still counts
     * as valid if the content resolver opens a non-null stream for it.
     */
    public final boolean isUriValid(Item item, Context context) {
        boolean z;
        Uri uri = item.uri;
        String path = T_2.d(context, uri);
        if (path != null && path.length() != 0) {
            z = new File(path).exists();
        } else {
            z = false;
        }
        if (!z) {
            // No readable file path: the uri counts as valid if it can be opened
            try {
                // The stream is opened only to prove the uri is readable and is closed at once.
                // Any throwable, such as a FileNotFoundException, leaves z false.
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    openInputStream.close();
                    z = true;
                }
            } catch (Throwable unused) {
            }
        }
        Intrinsics.checkNotNullParameter("validateEditableItem uri = " + uri + ", path = " + path + ", result = " + z, "message");
        return z;
    }

    public final void reset() {
        // The pending job is cancelled before the state is rewritten and is only dropped
        // afterwards.
        CoroutineJob coroutineJob = this.pendingJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // UiState.copy builds the reset value from the current one. A failed compareAndSet
            // means another writer changed state, so the loop rereads and retries.
            if (mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, null, 0, false, 15))) {
                break;
            }
        }
        this.pendingJob = null;
        MutableStateFlow editStateFlow = this.editState;
        while (true) {
            Object editValue = editStateFlow.getValue();
            // A null edit state stays null; a non-null one is replaced by ProgressUiState(null,
            // null).
            if (editStateFlow.compareAndSet(editValue, ((ProgressUiState) editValue) != null ? new ProgressUiState(null, null) : null)) {
                break;
            }
        }
    }

    /** The dialogs' provider (mediaProvider), as the back-press confirmation reads it. */
    public final AlertDialogKt getDialogProvider() {
        return this.mediaProvider;
    }

    /** Whether the images were changed (hasMissingItems), as the back-press confirmation asks. */
    public final boolean hasChanges() {
        return hasMissingItems();
    }

    /**
     * Returns true as soon as one editable image has no video record whose imageSourceUri equals
     * its uri, and false for an empty editable list. Example: images with uris A and B against
     * records for A only give true at B. Each image scans all records, so the cost grows with
     * images times records.
     */
    public final boolean hasMissingItems() {
        UiState uiState = (UiState) this.state.getValue();
        Iterable<Item> iterable = (Iterable) uiState.editableItems;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Item item : iterable) {
            Iterator it = ((Iterable) uiState.videoRecords).iterator();
            Object next;
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(((VideoRecordRange) next).imageSourceUri, item.uri)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            if (((VideoRecordRange) next) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the slide's image into the image cache and adds the record, pointing at the copy, to prepared.
     * An image that cannot be copied adds nothing.
     */
    public final void copyToImageCache(Item slide, VideoRecordRange record, java.util.List prepared) {
        Uri cached = this.resolver.copyToCache(slide.uri);
        if (cached == null) {
            Log.w("ImagesEditorVM", "Cannot copy image " + slide.uri, null);
            return;
        }
        // Mask 16617 keeps every field of the record but imageSourceUri.
        prepared.add(VideoRecordRange.copy(record, null, null, 0L, 0L, null, cached, 0f, 16617));
    }

    /**
     * Drops the selected image from the editable images and its thumb from the strip; the image after it (or
     * the new last one) becomes selected. Without a selection nothing changes.
     */
    public final void deleteImage() {
        UiState current = (UiState) this.state.getValue();
        int index = current.selectedIndex;
        if (index < 0 || index >= current.editableItems.size()) {
            return;
        }
        ArrayList items = new ArrayList(current.editableItems);
        items.remove(index);
        ArrayList thumbs = new ArrayList(current.thumbs);
        // The thumb list can be shorter than the image list, so a thumb is removed only if one
        // exists at that index.
        if (index < thumbs.size()) {
            thumbs.remove(index);
        }
        // min(index, size - 1) keeps the selection in range. Deleting index 2 of three images
        // selects 1, and deleting the only image leaves -1, which the bounds check above treats as
        // no selection.
        this.state.setValue(new UiState(items, thumbs, current.videoRecords, Math.min(index, items.size() - 1), true));
    }

    public final void selectImageByIndex(int i) {
        Object value;
        UiState current;
        ArrayList arrayList;
        MutableStateFlow mutableStateFlow = this.state;
        UiState uiState = (UiState) mutableStateFlow.getValue();
        // The index is checked against the number of video records, not thumbs; an index at or
        // past that count is logged and ignored.
        if (i >= uiState.videoRecords.size()) {
            Intrinsics.checkNotNullParameter("Cannot select image by index = " + i + ". Exceeds the limit!", "message");
            Log.w("ImagesEditorVM", "Cannot select image by index = " + i + ". Exceeds the limit!", null);
            return;
        }
        Intrinsics.checkNotNullParameter("Select by index = " + i, "message");
        // Selecting the index that is already selected changes nothing.
        if (uiState.selectedIndex != i) {
            do {
                value = mutableStateFlow.getValue();
                current = (UiState) value;
                Iterable iterable = (Iterable) current.thumbs;
                // The thumbs are rebuilt on every retry from the freshly read state, so a
                // concurrent change to them is kept.
                arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                int index = 0;
                for (Object thumb : iterable) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ColorItemValue colorItemValue = (ColorItemValue) thumb;
                    // Each thumb is copied with the boolean index == i, so only the thumb at i
                    // gets true: for i = 2 and four thumbs the flags are false, false, true,
                    // false.
                    arrayList.add(ColorItemValue.copy(colorItemValue, null, index == i, 1));
                    index = nextIndex;
                }
            } while (!mutableStateFlow.compareAndSet(value, UiState.copy(current, null, arrayList, i, true, 5)));
        }
    }
}
