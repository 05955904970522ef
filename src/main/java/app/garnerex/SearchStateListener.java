/*
 * Observes search screen state for a MusicSearchFragment, with one class covering three roles
 * picked by kind. Kind 0 maps a PageState onto the progress indicator and the no-matches group.
 * Kind 1 passes the search view to e0_2.d when it receives true. Any other kind runs a new query
 * from a string, and onChanged forwards each LiveData value to invoke.
 */
package app.garnerex;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.camera3.SdkAdapter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateListener implements Function1, Observer {
    /**
     * Picks the branch in invoke: 0 expects a PageState, 1 expects a Boolean, and any other value
     * expects a String query.
     */
    public final int kind;
    public final MusicSearchFragment fragment;

    public SearchStateListener(MusicSearchFragment musicSearchFragment, int i) {
        this.kind = i;
        this.fragment = musicSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MusicSearchFragment musicSearchFragment = this.fragment;
        switch (i) {
            case 0:
                PageState pageState = (PageState) obj;
                MusicSearchFragment.Companion sdkAdapter = MusicSearchFragment.Companion;
                View searchProgress = musicSearchFragment.getBinding().searchProgress;
                Intrinsics.checkNotNullExpressionValue(searchProgress, "searchProgress");
                // The progress view is VISIBLE (0) only for FirstState, and every other state sets
                // GONE (8).
                searchProgress.setVisibility(Intrinsics.areEqual(pageState, FirstState.INSTANCE) ? 0 : 8);
                // Any state other than IDLE hides the no-matches group, while IDLE leaves its
                // visibility as already set, for example by TrackSelectionHandler.
                if (!Intrinsics.areEqual(pageState, EmptyIdleState.IDLE)) {
                    Group noMatchesView = musicSearchFragment.getBinding().noMatchesView;
                    Intrinsics.checkNotNullExpressionValue(noMatchesView, "noMatchesView");
                    noMatchesView.setVisibility(8);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                MusicSearchFragment.Companion sdkAdapter2 = MusicSearchFragment.Companion;
                // false does nothing, and only true reaches the search view call.
                if (!bool.booleanValue()) {
                    return unit;
                }
                Context context = musicSearchFragment.getContext();
                // getContext returns null while the fragment is detached, and the call is then
                // skipped.
                if (context != null) {
                    e0_2.d(context, musicSearchFragment.getBinding().searchView);
                    return unit;
                }
                return unit;
            default:
                String str = (String) obj;
                MusicSearchFragment.Companion sdkAdapter3 = MusicSearchFragment.Companion;
                // A null query fails this check before playback is touched.
                Intrinsics.checkNotNullParameter(str, "it");
                // Playback is stopped and the current track released first, then the query text is
                // stored and search runs with true as its second argument.
                musicSearchFragment.getViewModel().stopPlayback();
                musicSearchFragment.getViewModel().releaseTrack();
                musicSearchFragment.setQuery(str);
                musicSearchFragment.getViewModel().search(str, true);
                return unit;
        }
    }

    /** As a LiveData observer each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
