package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment-manager helpers of the video creation activity. */
public final class FragmentManagerHelpers {

    private FragmentManagerHelpers() {
    }

    /** Removes the fragment shown under tag, if there is one; state loss is allowed. */
    public static void b(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
