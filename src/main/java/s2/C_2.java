package s2;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's view properties under a short name: g is the view's z (elevation plus translationZ). */
public final class C_2 {
    private C_2() {
    }

    public static float g(View view) {
        return ViewCompat.getZ(view);
    }
}
