/*
 * Routes one Callback type to five bottom-sheet reactions, chosen by the kind fixed at
 * construction. Kinds 0 and 1 take a back-press callback or a clicked view and call the fragment's
 * handleBackClick. Kind 2 takes a clicked view and replays the last action queued in the view
 * model, and kind 3 takes a Boolean and shows or hides the no-connection group. Any other kind
 * takes a OneShot and goes back when it yields TRUE. The fragment is the only state held, each
 * call reads its binding or view model at the moment it runs, and every branch returns Unit.
 */
package app.garnerex;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.K_2;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.Collection;

import androidx.activity.OnBackPressedCallback;
import collections.CollectionAppender;
import collections.CollectionUtils;
import kotlin.Unit;
import coroutines.CoroutineUtils;
import fragments.BottomSheetCompanion;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.music.network.SoundstripeRepository;
import app.tracks.TrackState;
import app.dialog.OneShot;

public final class ActionListener implements Callback {
    /**
     * Selects the branch in invoke and the type the argument is cast to; a value outside 0 to 3
     * falls to the OneShot branch, and a mismatched argument throws ClassCastException at the
     * cast.
     */
    public final int kind;
    public final GarneRexBottomSheet fragment;

    public ActionListener(final GarneRexBottomSheet fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final int kind = this.kind;
        boolean b = false;
        final int n = 0;
        final GarneRexBottomSheet garneRexBottomSheet = this.fragment;
        switch (kind) {
            default: {
                final OneShot oneShot = (OneShot)o;
                final BottomSheetCompanion companion = GarneRexBottomSheet.companion;
                // Intrinsics.areEqual is null-safe, so only a TRUE result leads back; FALSE or
                // null returns without effect.
                if (Intrinsics.areEqual(oneShot.take(), Boolean.TRUE)) {
                    garneRexBottomSheet.handleBackClick();
                }
                return a;
            }
            case 3: {
                final Boolean b3 = (Boolean)o;
                final BottomSheetCompanion companion2 = GarneRexBottomSheet.companion;
                final Group group = garneRexBottomSheet.getBinding().noConnectionGroup;
                Intrinsics.checkNotNullExpressionValue((Object)group, "noConnectionGroup");
                // A null Boolean throws here before the visibility change, rather than being
                // treated as false.
                Intrinsics.checkNotNull((Object)b3);
                int n2;
                // True gives 0 (View.VISIBLE) and false gives 8 (View.GONE), so a hidden group
                // also takes no layout space.
                if (b3) {
                    n2 = n;
                }
                else {
                    n2 = 8;
                }
                ((View)group).setVisibility(n2);
                return a;
            }
            case 2: {
                final View view = (View)o;
                final BottomSheetCompanion companion3 = GarneRexBottomSheet.companion;
                Intrinsics.checkNotNullParameter((Object)view, "it");
                final GarneRexViewModel2 viewModel = garneRexBottomSheet.getViewModel();
                final SoundstripeRepository sharedState = viewModel.sharedState;
                final ArrayList s = viewModel.pendingTokenProvider;
                final K_2 tracksLiveData = viewModel.tracksLiveData;
                // Repeats the last queued action.
                if (viewModel.isFirstPage) {
                    // Loading is switched off before the replay; a false isFirstPage skips the
                    // whole block, so the click then has no effect.
                    viewModel.setLoading(false);
                    // lastOrNull gives null for an empty queue, and null matches none of the
                    // instanceof checks, so it ends at the warning log. This method removes the
                    // entry only in the two playback branches further down.
                    final GarneRexAction garneRexAction = (GarneRexAction)CollectionUtils.lastOrNull(s);
                    if (garneRexAction instanceof LoadMainContent) {
                        viewModel.loadMainContent();
                    }
                    else if (garneRexAction instanceof EmptyCategory) {
                        viewModel.search(viewModel.currentSearch, false);
                    }
                    else if (garneRexAction instanceof OpenTracks) {
                        viewModel.openCategory(((OpenTracks)garneRexAction).category);
                    }
                    else if (garneRexAction instanceof GoBack) {
                        // The started job is stored in pendingSearchJob, replacing the reference
                        // held there; the OpenCategory branch does the same.
                        viewModel.pendingSearchJob = CoroutineUtils.launch(e0_2.m(viewModel), null, null, new RefreshPagesTask(viewModel, null, 1), 3);
                    }
                    else if (garneRexAction instanceof OpenCategory) {
                        final String category = ((OpenCategory)garneRexAction).category.internalId;
                        viewModel.pendingSearchJob = CoroutineUtils.launch(e0_2.m(viewModel), null, null, new LoadPageTask(viewModel, category, null, 0), 3);
                    }
                    else if (garneRexAction instanceof ReloadMain) {
                        // b starts false and becomes true only when tracksLiveData holds null or
                        // an empty collection, so loadTracks gets true exactly when no tracks are
                        // present.
                        final Collection collection = (Collection)tracksLiveData.d();
                        if (collection == null || collection.isEmpty()) {
                            b = true;
                        }
                        viewModel.loadTracks(b, null, null);
                    }
                    else if (garneRexAction instanceof OpenTracksByCategory) {
                        // Same emptiness flag as for ReloadMain, here passed along with the
                        // category and tag id taken from the queued action.
                        final Collection collection2 = (Collection)tracksLiveData.d();
                        if (collection2 == null || collection2.isEmpty()) {
                            b = true;
                        }
                        else {
                            b = false;
                        }
                        viewModel.loadTracks(b, ((OpenTracksByCategory)garneRexAction).category, ((OpenTracksByCategory)garneRexAction).soundstripeTag.internalId);
                    }
                    else if (garneRexAction instanceof EmptyTracksByCategory) {
                        // Both playback branches pop the queued action before retrying; removeLast
                        // cannot meet an empty list here because a non-null entry was just read
                        // from it. Nothing is retried when no track is selected.
                        CollectionAppender.removeLast(s);
                        final TrackState selectedTrack = sharedState.selectedTag;
                        if (selectedTrack != null) {
                            viewModel.togglePlayback(selectedTrack);
                        }
                    }
                    else if (garneRexAction instanceof ShowPlaybackError) {
                        CollectionAppender.removeLast(s);
                        final TrackState selectedTrack2 = sharedState.selectedTag;
                        if (selectedTrack2 != null) {
                            viewModel.togglePlayback(selectedTrack2);
                            // Unlike the previous branch, this one also prepares the track again
                            // after toggling playback.
                            viewModel.prepareAudioTrack(selectedTrack2);
                        }
                    }
                    else {
                        Log.w("ABV2VM", "No action to repeat", null);
                    }
                }
                return a;
            }
            case 1: {
                final View view2 = (View)o;
                final BottomSheetCompanion companion4 = GarneRexBottomSheet.companion;
                Intrinsics.checkNotNullParameter((Object)view2, "it");
                // A view click, the system back press below and a TRUE OneShot all end in the same
                // handleBackClick.
                garneRexBottomSheet.handleBackClick();
                return a;
            }
            case 0: {
                final OnBackPressedCallback backPressCallback = (OnBackPressedCallback)o;
                final BottomSheetCompanion companion5 = GarneRexBottomSheet.companion;
                Intrinsics.checkNotNullParameter((Object)backPressCallback, "$this$addCallback");
                Log.d("ABV2", "onBackPressed");
                garneRexBottomSheet.handleBackClick();
                return a;
            }
        }
    }
}
