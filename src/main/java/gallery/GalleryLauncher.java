/*
 * ActivityLauncher that, instead of starting an activity, reads a media request from the intent
 * extras and shows the gallery fragment inside the host held by the weak reference. The request's
 * types become video, image and all flags, which together with counts, mode and template form the
 * AnimationSettings passed to GalleryFragmentFactory. showWithoutContainer picks which of two D_2
 * calls receives the fragment. prepare puts the caller's bundle into a new intent's extras, the
 * same place launch reads the request from.
 */
package gallery;

import com.fenriro.sdk.gallery.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.W_2;
import androidx.fragment.app.z_2;

import app.core3.EffectRequestType;
import app.core3.ModelParams;

import app.dialog.ActivityLauncher;
import app.dialog.IntentRequestEvent;
import app.dialog.UiEvent;

import app.gallery.ui.AnimationSettings;
import app.gallery.ui.GalleryFragmentFactory;

import app.media6.MediaType;

import app.mediapicker.MediaRequestFlags;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GalleryLauncher implements ActivityLauncher {

    /**
     * Chooses the D_2.b path when true and the content_placeholder path through D_2.a when false.
     */
    public final boolean showWithoutContainer;

    public GalleryLauncher(boolean showWithoutContainer) {
        this.showWithoutContainer = showWithoutContainer;
    }

    /**
     * Nothing to release: launch keeps no reference to the host or the fragment after it returns.
     */
    @Override
    public final void dispose(WeakReference weakReference) {
    }

    /**
     * Does nothing when the intent has no extras, when the weakly held host has been collected, or
     * when s() returns null.
     */
    @Override
    public final void launch(WeakReference weakReference, Intent intent, Tl.k_2 callback) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            ModelParams request = MediaRequestFlags.parseMediaRequest(extras);
            List<MediaType> list = request.types;
            EffectRequestType effectRequestType = request.mode;
            // MediaType.All is checked separately, so a request listing only All sets the third
            // flag and leaves the video and image flags false.
            AnimationSettings animationSettings = new AnimationSettings(list.contains(MediaType.Video), list.contains(MediaType.Image), list.contains(MediaType.All), request.maxCount, request.minCount, effectRequestType, request.template);
            if (this.showWithoutContainer) {
                // The reference may already be cleared once the host is gone; then nothing is
                // shown and no error is raised.
                z_2 childFragmentManagerOwner = (z_2) weakReference.get();
                if (childFragmentManagerOwner == null) {
                    return;
                }
                W_2 trackFragment = childFragmentManagerOwner.y0().s();
                if (trackFragment != null) {
                    // On the back stack, so the screen it covers stays (a trimmer that picks go to closes it by Back, U()).
                    D_2.b(trackFragment.a, GalleryFragmentFactory.createMediaFragment(animationSettings), "GalleryPagerFragment", true);
                    return;
                }
                return;
            }
            z_2 childFragmentManagerOwner2 = (z_2) weakReference.get();
            if (childFragmentManagerOwner2 == null) {
                return;
            }
            W_2 trackFragment2 = childFragmentManagerOwner2.y0().s();
            if (trackFragment2 != null) {
                // Only this branch names a target container, the content_placeholder view, which
                // the host's layout must provide.
                D_2.a(trackFragment2.a, GalleryFragmentFactory.createMediaFragment(animationSettings), "GalleryPagerFragment", R.id.content_placeholder);
            }
        }
    }

    @Override
    public final UiEvent prepare(Context context, Bundle bundle) {
        // The bundle is wrapped unchanged; parsing waits until launch calls
        // MediaRequestFlags.parseMediaRequest.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return new IntentRequestEvent(intent);
    }
}
