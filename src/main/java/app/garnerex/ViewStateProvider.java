/*
 * Runs one MusicSearchFragment action per kind when d is called, either directly or through
 * onStateChanged. Kind 0 clears the root padding, releases the track, clears playback and posts a
 * OneShot TRUE to generalEvents. Kind 1 only clears playback, kind 2 runs the search again for the
 * current query, and kind 3 starts a RefreshPagesTask. The default kind returns a value built from
 * the activity's base context.
 */
package app.garnerex;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import app.camera3.SdkAdapter;
import app.dialog.OneShot;

public final class ViewStateProvider implements Tl.a_2 {
    public final int kind;
    public final MusicSearchFragment owner;

    public ViewStateProvider(MusicSearchFragment musicSearchFragment, int i) {
        this.kind = i;
        this.owner = musicSearchFragment;
    }

    /** The search view's state changed (null: the search was cleared); runs this provider's action. */
    public final void onStateChanged(Object state) {
        // The state argument is never read, so every state, null included, leads to the same
        // action, and d's result is dropped.
        d();
    }

    @Override
    public final Object d() {
        int i = this.kind;
        El.C_2 unit = El.C_2.a;
        MusicSearchFragment musicSearchFragment = this.owner;
        switch (i) {
            case 0:
                MusicSearchFragment.Companion factory = MusicSearchFragment.Companion;
                musicSearchFragment.getBinding().rootView.setPadding(0, 0, 0, 0);
                musicSearchFragment.getViewModel().releaseTrack();
                musicSearchFragment.getViewModel().clearPlaybackState();
                musicSearchFragment.getViewModel().generalEvents.l(new OneShot(Boolean.TRUE));
                return unit;
            case 1:
                MusicSearchFragment.Companion factory2 = MusicSearchFragment.Companion;
                musicSearchFragment.getViewModel().clearPlaybackState();
                return unit;
            case 2:
                MusicSearchFragment.Companion factory3 = MusicSearchFragment.Companion;
                musicSearchFragment.getViewModel().search(musicSearchFragment.getQuery(), false);
                return unit;
            case 3:
                MusicSearchFragment.Companion factory4 = MusicSearchFragment.Companion;
                GarneRexViewModel2 viewModel = musicSearchFragment.getViewModel();
                // A RefreshPagesTask starts only when sharedState has a next page; when nextPage
                // is null, the call does nothing.
                if (viewModel.sharedState.nextPage != null) {
                    on.C_2.z(androidx.lifecycle.e0_2.m(viewModel), null, null, new RefreshPagesTask(viewModel, null, 4), 3);
                }
                return unit;
            default:
                MusicSearchFragment.Companion sdkAdapter = MusicSearchFragment.Companion;
                return f7_2.b(musicSearchFragment.requireActivity().getBaseContext());
        }
    }
}
