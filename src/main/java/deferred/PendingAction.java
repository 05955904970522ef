package deferred;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.captions.PopupResourceItem;
import app.captions.PopupWindowFactory;
import app.captions2.EditorV2Fragment;
import app.captions2.EditorV2Handler;
import app.captions2.PopupDismissListener;
import com.fenriro.sdk.veui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * A V2 editor tool's action, run once the tool is allowed (EditorV2Fragment.runIfAllowed); kind
 * picks it: 3 checks the music tool (value: the tool) and asks for a track, 4 checks the
 * pixelation tool and shows its shape menu at the clicked view (value: the view), whose choice
 * EditorV2Handler kind 17 adds.
 */
public final class PendingAction implements Function0<Unit> {
    public final EditorV2Fragment fragment;
    public final Object value;
    public final int kind;

    public PendingAction(EditorV2Fragment fragment, Object value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 3:
                fragment.getViewModel().setCheckedType((app.captions.EditorTool) value);
                fragment.requestTrack(false);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().setCheckedType(app.captions.EditorTool.PIXELATION);
                ArrayList<PopupResourceItem> items = new ArrayList<>();
                items.add(new PopupResourceItem(R.drawable.ic_pixelation_square, R.string.pixelation_square));
                items.add(new PopupResourceItem(R.drawable.ic_pixelation_circle, R.string.pixelation_circle));
                LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
                PopupWindow popup = PopupWindowFactory.createPopupWindow(fragment.getResources(), inflater, items, new EditorV2Handler(fragment, 17));
                popup.showAsDropDown((View) value);
                // Dismissing the menu unchecks the tool.
                popup.setOnDismissListener(new PopupDismissListener(fragment, 2));
                fragment.styleMenuPopup = popup;
                return Unit.INSTANCE;
        }
    }
}
