/*
 * Runs a deferred action for the sticker fragment, chosen by caseId when invoke runs. Case 0
 * returns a value built from the activity's base context, and case 1 builds the sticker adapter.
 * Any other case hides the soft keyboard and returns TRUE. Each call builds its result again, so a
 * caller that needs a single instance must keep it.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.editor4.ImageLoader;

import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import functions.Function0;

import kotlin.Lazy;

import security.CipherUtils;

public final class DeferredActionProvider implements Function0 {
    public final EditorStickersFragment value;
    public final int caseId;

    public DeferredActionProvider(EditorStickersFragment context, int index) {
        this.caseId = index;
        this.value = context;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        switch (i) {
            case 0:
                CipherUtils util = EditorStickersFragment.diffCallback;

                return f7_2.b(
                        this.value.requireActivity()
                                .getBaseContext()
                );
            case 1:
                // The adapter gets the ImageLoader held by viewModelLazy and a ViewStateHandler of
                // case 2, which applies the effect params of a picked sticker.
                Lazy viewModelLazy = (Lazy)this.value.viewModelLazy;

                ImageLoader imageLoader =
                        (ImageLoader)viewModelLazy.getValue();

                return new StickerAdapter(
                        imageLoader,
                        new ViewStateHandler(this.value, 2)
                );
            default:
                CipherUtils util2 = EditorStickersFragment.diffCallback;

                Context context = this.value.T();

                // Without a Context nothing is hidden, yet TRUE is still returned. A null view
                // passes a null window token.
                if (context != null) {
                    InputMethodManager inputMethodManager = M_2
                            .b(context);

                    View view = this.value.s0;

                    inputMethodManager
                            .hideSoftInputFromWindow(
                                    view != null ? view.getWindowToken() : null,
                                    0
                            );
                }

                return Boolean.TRUE;
        }
    }
}
