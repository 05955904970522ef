/*
 * Routes two UI callbacks from the images editor fragment. Kind 0 takes a view and forwards a back
 * press to the hosting activity's back dispatcher. Any other kind takes an integer and hands it to
 * the fragment's view model as the new position.
 */
package app.editor;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.common.kotlin.Intrinsics;
import functions.Callback;
import kotlin.Unit;
import navigation.BackDispatcher;
import reflect.DelegatedProperty;

public final class ActivityViewHandler implements Callback {
    public final int kind;
    public final ImagesEditorFragment host;

    public ActivityViewHandler(ImagesEditorFragment imagesEditorFragment, int i) {
        this.kind = i;
        this.host = imagesEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImagesEditorFragment imagesEditorFragment = this.host;
        // Kind 0 needs a non-null View, so a null argument fails the parameter check before any
        // activity lookup.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                DelegatedProperty[] delegatedProperties = ImagesEditorFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                ComponentActivity componentActivity = imagesEditorFragment.getComponentActivity();
                // Either the activity or the value from a() may be null; in both cases the call
                // does nothing and still returns Unit.
                if (componentActivity != null) {
                    BackDispatcher backDispatcher = componentActivity.a();
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed();
                    }
                }
                return unit;
            default:
                // Unboxing a null Integer throws here, so callers must always supply a position.
                int intValue = ((Integer) obj).intValue();
                DelegatedProperty[] delegatedProperties2 = ImagesEditorFragment.delegatedProperties;
                imagesEditorFragment.getViewModel2().setPosition(intValue);
                return unit;
        }
    }
}
