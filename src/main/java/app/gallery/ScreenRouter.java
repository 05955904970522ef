/*
 * Routes screen-start requests by a fixed index: 0 opens the drafts screen, 1 opens the gallery
 * from request extras, and other indices answer with an empty result. prepare() builds the UiEvent
 * for the index; for 0 and 1 it carries the screen arguments in an Intent. launch() then acts on
 * that Intent with a host activity held by a weak reference. Each screen fragment is added under a
 * fixed tag, and only when F on the fragment manager returns null for that tag. dispose() does
 * nothing for any index.
 */
package app.gallery;

import drafts.DraftsFragment;
import app.core3.EffectRequestType;
import app.core3.ModelParams;
import app.mediapicker.MediaRequestFlags;
import app.gallery.ui.AnimationSettings;
import app.gallery.ui.GalleryFragmentFactory;
import app.media6.MediaType;
import app.dialog.ActivityLauncher;
import app.dialog.ContentEvent;
import app.dialog.IntentRequestEvent;
import app.dialog.UiEvent;

import collections.EmptyList;
import functions.Callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.D_2;
import androidx.fragment.app.W_2;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ScreenRouter implements ActivityLauncher {
    /**
     * Route selector: 0 drafts, 1 gallery, 2 empty content, and anything else the missing-gallery
     * fallback.
     */
    public final int index;

    public ScreenRouter(int index) {
        this.index = index;
    }

    @Override
    public final UiEvent prepare(Context context, Bundle bundle) {
        switch (index) {
            case 0:
                Intent intent = new Intent();
                intent.putExtras(bundle);
                return new IntentRequestEvent(intent);
            case 1:
                Intent galleryIntent = new Intent();
                // launch() reads these extras back to build the gallery arguments.
                galleryIntent.putExtras(bundle);
                return new IntentRequestEvent(galleryIntent);
            case 2:
                return new ContentEvent();
            default:
                // Fallback for unknown indices: it logs an error and shows a short toast (0 is
                // Toast.LENGTH_SHORT). It still returns an empty content event, so the caller gets
                // a result.
                Log.e("MediaContentProvider", "!!! Add ve-gallery-sdk module to start from Gallery !!!", (Throwable) null);
                Toast.makeText(context, "Cannot open Gallery screen", 0).show();
                return new ContentEvent();
        }
    }

    @Override
    public final void launch(WeakReference weakReference, Intent intent, Tl.k_2 callback) {
        switch (index) {
            case 0:
                // The activity may be gone. Each null step ends the launch silently, without
                // invoking the callback.
                D_2 activity = (D_2) weakReference.get();
                if (activity != null) {
                    W_2 supportFragmentManager = activity.s();
                    if (supportFragmentManager != null) {
                        String tag = "DraftsFragment";
                        if (supportFragmentManager.F(tag) == null) {
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            transaction.d = 2130771981;
                            transaction.e = 0;
                            transaction.f = 2130771980;
                            transaction.g = 0;
                            transaction.l(2131363224, new DraftsFragment(), tag);
                            transaction.c(tag);
                            transaction.f();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Without extras nothing is launched and the callback is not called.
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Parses the media request from the extras. The type list sets three flags: a
                    // request listing Video and Image gives hasVideo and hasImage true and hasAll
                    // false.
                    ModelParams params = MediaRequestFlags.parseMediaRequest(extras);
                    List<MediaType> types = params.types;
                    EffectRequestType mode = params.mode;
                    boolean hasVideo = types.contains(MediaType.Video);
                    boolean hasImage = types.contains(MediaType.Image);
                    boolean hasAll = types.contains(MediaType.All);
                    int maxCount = params.maxCount;
                    int minCount = params.minCount;
                    Parcelable template = params.template;
                    // The gallery arguments carry the parsed flags, count bounds, request mode and
                    // template as they are.
                    AnimationSettings galleryArgs = new AnimationSettings(hasVideo, hasImage, hasAll, maxCount, minCount, mode, template);
                    D_2 hostActivity = (D_2) weakReference.get();
                    if (hostActivity != null) {
                        W_2 fragmentManager = hostActivity.s();
                        if (fragmentManager != null) {
                            String galleryTag = "GalleryPagerFragment";
                            if (fragmentManager.F(galleryTag) == null) {
                                androidx.fragment.app.a_2 galleryTransaction = new androidx.fragment.app.a_2(fragmentManager);
                                galleryTransaction.l(2131363224, GalleryFragmentFactory.createMediaFragment(galleryArgs), galleryTag);
                                galleryTransaction.c(galleryTag);
                                galleryTransaction.f();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Index 2 completes at once with an empty list, so the caller receives no media.
                callback.invoke(EmptyList.INSTANCE);
                return;
            default:
                // The fallback also completes with an empty list, matching the empty content event
                // from prepare().
                callback.invoke(EmptyList.INSTANCE);
                return;
        }
    }

    @Override
    public final void dispose(WeakReference weakReference) {
        // No index has cleanup to do; both branches return immediately.
        switch (index) {
            case 1:
                return;
            default:
                return;
        }
    }

    private final void attachFragment(WeakReference weakReference) {
    }

    private final void detachFragment(WeakReference weakReference) {
    }

    private final void releaseFragment(WeakReference weakReference) {
    }

    private final void restoreFragment(WeakReference weakReference) {
    }
}
