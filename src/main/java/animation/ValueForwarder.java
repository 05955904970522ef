/*
 * Adapts a one-argument callback to many callers: the kind fixed at construction selects how the
 * incoming object is cast, null-checked and passed on. Depending on kind, the value goes to the
 * callback as is, unwrapped (text of a TextFieldValue, info of each TrackItem, a widened double)
 * or wrapped in a result type such as ApiResult, CaptionsOutcome or AnalyzerEvent. Every branch
 * except kind 13 discards the callback's return value and answers Unit. Passing an object of the
 * wrong type for the kind fails with a ClassCastException at the cast.
 */
package animation;

import E.EasingUtils;

import kotlin.Unit;
import El.BoxedResult;

import Fl.p_2;

import androidx.compose.ui.text.input.TextFieldValue;

import app.session2.CaptionsOutcome;
import app.session2.ApiStatus;
import app.session2.AudioVolumeViewModel;
import app.session2.ApiResult;

import Nk.EffectsFragment;

import app.common.kotlin.Intrinsics;

import app.media3.ParcelableValue;

import app.bridge3.BridgeResult;

import oh.ErrorDetail;

import ei.EventData;

import mi.CaptureOptions;

import flutter.camerax.AnalyzerEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.database.Cursor;
import android.view.View;

import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import trackui.TrackItem;

public final class ValueForwarder implements Function1 {
    /**
     * Selects the switch branch in invoke; it cannot change after construction.
     */
    public final int kind;
    public final Function1 callback;

    public ValueForwarder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1, 8, 12 and 14 forward a non-null String unchanged and differ only in which
        // caller created the forwarder.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.f(view, "it");
                this.callback.invoke(view);
                return Unit.INSTANCE;
            case 1:
                String query = (String) obj;
                int searchViewState = MusicLibrarySearchView.DEFAULT_INDEX;
                Intrinsics.f(query, "it");
                this.callback.invoke(query);
                return Unit.INSTANCE;
            case 2:
                BoxedResult result = (BoxedResult) obj;
                // Only the a field of the BoxedResult is forwarded, wrapped in an EffectsFragment;
                // the BoxedResult itself is dropped.
                this.callback.invoke(new EffectsFragment(result.a));
                return Unit.INSTANCE;
            case 3:
                ParcelableValue parcelableValue = (ParcelableValue) obj;
                this.callback.invoke(new AudioVolumeViewModel(parcelableValue));
                return Unit.INSTANCE;
            case 4:
                BridgeResult bridgeResult = (BridgeResult) obj;
                Intrinsics.f(bridgeResult, "it");
                this.callback.invoke(new ApiResult(bridgeResult));
                return Unit.INSTANCE;
            case 5:
                ErrorDetail errorDetail = (ErrorDetail) obj;
                Intrinsics.f(errorDetail, "it");
                this.callback.invoke(new CaptionsOutcome(errorDetail));
                return Unit.INSTANCE;
            case 6:
                EventData eventData = (EventData) obj;
                this.callback.invoke(new ApiStatus(eventData));
                return Unit.INSTANCE;
            case 7:
                Function0 function0 = (Function0) obj;
                Intrinsics.f(function0, "<unused var>");
                // The Function0 argument is only null-checked and never run; the callback always
                // receives a new SecurityException naming the CAMERA permission.
                this.callback.invoke(new SecurityException("Missing permission Manifest.permission.CAMERA"));
                return Unit.INSTANCE;
            case 8:
                String str = (String) obj;
                Intrinsics.f(str, "it");
                this.callback.invoke(str);
                return Unit.INSTANCE;
            case 9:
                Integer num = (Integer) obj;
                // A null Integer fails here instead of reaching the callback.
                Intrinsics.checkNotNull(num);
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 10:
                // Whatever getValue yields is widened to double and boxed, so the callback
                // receives a Double.
                this.callback.invoke((double) ((EasingUtils) obj).getValue());
                return Unit.INSTANCE;
            case 11:
                List list = (List) obj;
                // The list must be non-null, and so must each element, checked inside the loop.
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // The result list is sized from p_2.e with 10, before the loop fills it.
                ArrayList arrayList = new ArrayList(p_2.e(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TrackItem trackItem = (TrackItem) it.next();
                    Intrinsics.checkNotNull(trackItem);
                    // The callback receives a new list of each item's info in input order, never
                    // the original TrackItem list; an empty list forwards an empty list.
                    arrayList.add(trackItem.getInfo());
                }
                this.callback.invoke(arrayList);
                return Unit.INSTANCE;
            case 12:
                String str2 = (String) obj;
                Intrinsics.f(str2, "it");
                this.callback.invoke(str2);
                return Unit.INSTANCE;
            case 13:
                Cursor cursor = (Cursor) obj;
                Intrinsics.f(cursor, "cursor");
                // The only branch that returns the callback's own result, so the caller sees what
                // the cursor handler produced instead of Unit.
                return this.callback.invoke(cursor);
            case 14:
                String str3 = (String) obj;
                Intrinsics.f(str3, "it");
                this.callback.invoke(str3);
                return Unit.INSTANCE;
            case 15:
                String str4 = (String) obj;
                Intrinsics.f(str4, "it");
                this.callback.invoke(new CaptureOptions(str4));
                return Unit.INSTANCE;
            case 16:
                TextFieldValue frameAvailableListener = (TextFieldValue) obj;
                Intrinsics.f(frameAvailableListener, "it");
                // Unwraps to the field's text, so callback never sees the TextFieldValue itself.
                this.callback.invoke(frameAvailableListener.getText());
                return Unit.INSTANCE;
            // Every kind not matched above, negative values included, lands here and must receive
            // an BoxedResult.
            default:
                BoxedResult result2 = (BoxedResult) obj;
                // Like kind 2, only the a field is forwarded, here wrapped in an AnalyzerEvent.
                this.callback.invoke(new AnalyzerEvent(result2.a));
                return Unit.INSTANCE;
        }
    }
}
