/*
 * Keeps a paged list of sticker states for a search, plus a separate UI state, and publishes each
 * through its own holder. fetchStickers starts a search at offset 0 or a further page, appends the
 * Loading row and launches a SuspendTask. applyResults and showState then remove that row, and
 * either add Success items or publish a state. isLoading ties these calls together: it blocks
 * further page requests until a result or a state clears it. pageInfo holds the last pagination,
 * which the scroll listener reads to decide whether to fetch more.
 */
package app.binding;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.camera.config2.CacheHolder;

import app.captions2.SuspendTask;

import app.common.kotlin.Intrinsics;

import app.editor.effects.Sticker;
import app.editor.effects.StickerBundle;
import app.editor.effects.StickerPage;

import app.editor4.EditorException;
import app.editor4.InvalidStateError;
import app.editor4.ResultsFound;
import com.fenriro.sdk.veui.data.stickers.StickerRepository;

import app.effects.coroutine.EffectListProcessor;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;

import config.ApiKeyState;

import coroutines.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;

public final class StickerSearchViewModel extends EffectListProcessor {
    public final StickerRepository repository;
    public final long delayMs;
    public final ApiKeyState apiKeyState;
    public final O_2 stateLiveData;
    public final O_2 stickersLiveData;
    /**
     * Set only by applyResults from a non-empty result, so it stays null until the first such
     * result.
     */
    public StickerPage pageInfo;
    public boolean isLoading;

    public StickerSearchViewModel(
            StickerRepository repository,
            long delayMs,
            ApiKeyState apiKeyState
    ) {
        this.repository = repository;
        this.delayMs = delayMs;
        this.apiKeyState = apiKeyState;
        this.stateLiveData = new O_2();

        O_2 newList = new O_2();

        this.stickersLiveData = newList;

        // Flags 3 include bit 1, so the query becomes an empty string and construction requests an
        // unfiltered first page.
        search$default(this, null, 3);
    }

    public static final void applyResults(
            StickerSearchViewModel vm,
            StickerBundle results
    ) {
        K_2 liveData = vm.stickersLiveData;

        boolean isEmpty = results.stickers.isEmpty();

        // An empty page is reported through showState with InvalidStateError. showState still
        // reports ResultsFound if earlier stickers remain in the list.
        if (isEmpty) {
            vm.showState((EditorException)(InvalidStateError
                    .INSTANCE));
            return;
        }

        vm.pageInfo = results.pagination;

        List oldList = (List)liveData.d();

        if (oldList == null) {
            oldList = EmptyList.INSTANCE;
        }

        List stickers = results.stickers;

        // The Loading row is dropped before the new Success items are appended, so it never ends
        // up in the middle of the list.
        List updatedList = CollectionUtils.minus(
                (Iterable)oldList,
                (Object)(Loading.INSTANCE)
        );

        Iterable stickerIterable = stickers;
        ArrayList stickerCollection = new ArrayList<>
                (CollectionUtils.collectionSizeOrDefault(stickerIterable, 10));

        Iterator iterator = stickerIterable.iterator();

        for (;;) {
            boolean nextStickerExists = iterator.hasNext();

            if (!nextStickerExists) {
                break;
            }

            Object sticker = iterator.next();

            StickerState state = new Success((Sticker)sticker);

            stickerCollection.add(state);
        }

        List newList = stickerCollection;
        Object joinedList = CollectionUtils.plus(updatedList, newList);

        liveData.i(joinedList);
        vm.isLoading = false;
    }

    /** The same as search$default. */
    public static void search(StickerSearchViewModel vm, String query, int flags) {
        search$default(vm, query, flags);
    }

    /**
     * Bit 1 of flags means the caller gave no query. Flags 3 search for an empty string, while
     * flags 2 keep the given query.
     */
    public static void search$default(
            StickerSearchViewModel vm,
            String query,
            int flags
    ) {
        if ((flags & 1) != 0) {
            query = "";
        }

        vm.fetchStickers(0, query);
    }

    public final void showState(EditorException newState) {
        K_2 stickersLiveData = this.stickersLiveData;

        // Remove the loading state from the list of stickers
        List list = (List) stickersLiveData.d();

        List currentStickers;

        if (list == null) {
            currentStickers = EmptyList.INSTANCE;
        } else {
            currentStickers = list;
        }

        List withoutLoading = CollectionUtils.minus((Iterable)currentStickers, Loading.INSTANCE);

        stickersLiveData.i(withoutLoading);

        // Stickers that are already loaded take precedence over the given state
        EditorException nextStateEffectException;

        if (!withoutLoading.isEmpty()) {
            nextStateEffectException = ResultsFound.INSTANCE;
        } else {
            nextStateEffectException = newState;
        }

        O_2 stateLiveData = this.stateLiveData;

        stateLiveData.i(nextStateEffectException);

        this.isLoading = false;
    }

    public final void fetchStickers(int offset, String query) {
        // A new search at offset 0 starts from this empty list, so earlier results are dropped and
        // the Loading row becomes the only item.
        List currentStickers = EmptyList.INSTANCE;

        Intrinsics.checkNotNullParameter(query, "query");

        // A new search cancels the running one, a next page waits for it
        if (offset == 0) {
            // Cancels the children of the coroutine context obtained for this view model before
            // the new task is launched.
            CoroutineUtils.cancelChildren(e0_2.m(this).getCoroutineContext());
        } else if (this.isLoading) {
            return;
        }

        // Set before the launch and cleared only by applyResults or showState. One of them must
        // run for each fetch, or later pages stay blocked.
        this.isLoading = true;

        // Get the current stickers list from the stickersLiveData
        if (offset != 0) {
            List oldList = (List)this
                    .stickersLiveData.d();

            if (oldList != null) {
                currentStickers = oldList;
            }
        }

        // Add the loading state to the current list of stickers
        if (!currentStickers.contains(Loading.INSTANCE)) {
            // The contains check leaves exactly one Loading row when a fetch begins while one is
            // already shown.
            Object loadingUiList = CollectionUtils.plusElement((Collection)currentStickers, Loading.INSTANCE);

            this.stickersLiveData.l(loadingUiList);
        }

        CoroutineContext coroutineContext = (CoroutineContext)CacheHolder.cache.dispatcher;

        // The SuspendTask receives this view model, the query and the offset, and runs on the
        // dispatcher held by CacheHolder.cache.
        CoroutineUtils.launchTask(e0_2.m(this), coroutineContext, null,
                new SuspendTask(null, this, query, offset),
                2);
    }
}
