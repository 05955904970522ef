package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.captions2.EditorV2Fragment;
import app.trimmer.VideoTrimmerFragment;

import java.util.List;

/** Looks up the screens the video creation activity shows, by tag or as the one in front. */
public final class ScreenLookup {

    private ScreenLookup() {
    }

    /** The fragment shown under tag when it is a type, else null. */
    public static Fragment a(FragmentActivity activity, String tag, Class type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return type.isInstance(fragment) ? fragment : null;
    }

    /** The screen in front: the last visible fragment added, or null. */
    public static Fragment b(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** The trimmer screen, if shown. */
    public static VideoTrimmerFragment d(FragmentActivity activity) {
        return (VideoTrimmerFragment) a(activity, "VideoTrimmerFragment", VideoTrimmerFragment.class);
    }

    /** The editor screen of the new design (V2), if shown. */
    public static EditorV2Fragment e(FragmentActivity activity) {
        return (EditorV2Fragment) a(activity, "VEV2EditorFragment", EditorV2Fragment.class);
    }
}
