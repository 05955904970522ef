/*
 * Handles a tap on one of two lower-third slots of a LowerThirdView. Type 0 selects LayerTab.FIRST
 * and any other type selects LayerTab.SECOND on the text actions view of the presenter's fragment.
 * It then dispatches typeface and color and refreshes that view. When the view has no presenter
 * nothing is changed, and both paths return C_2.a.
 */
package app.editor.overlay;

import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.LowerThirdView;

import Tl.k_2;

import El.C_2;

import app.captions2.BottomSheetFactory;
import app.captions2.EditorV2Fragment;
import app.captions2.FragmentHolder;
import app.captions2.LayerTab;

public final class LowerThirdTapHandler implements k_2 {
    public final int type;
    public final LowerThirdView view;

    public LowerThirdTapHandler(LowerThirdView view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.type) {
            case 0:
                {
                    FragmentHolder holder = this.view.getPresenter();
                    // getPresenter may return null, for example before a presenter is attached,
                    // and the tap is then ignored.
                    if (holder != null) {
                        BottomSheetFactory factory = EditorV2Fragment.Companion;
                        EditorV2TextActionsView editor = holder.fragment.getBinding().textActions;

                        LayerTab slot = LayerTab.FIRST;
                        // The slot is set before dispatchTypeface, dispatchColor and refreshViews,
                        // so those three calls run after the slot change.
                        editor.setLowerThirdSlot(slot);


                        editor.dispatchTypeface();
                        editor.dispatchColor();

                        editor.refreshViews();
                    }

                    return C_2.a;
                }

            // Every type other than 0 lands here, so only 0 maps to the first slot.
            default:
                {
                    FragmentHolder holder = this.view.getPresenter();
                    if (holder != null) {
                        BottomSheetFactory factory = EditorV2Fragment.Companion;
                        EditorV2TextActionsView editor = holder.fragment.getBinding().textActions;

                        LayerTab slot = LayerTab.SECOND;
                        editor.setLowerThirdSlot(slot);


                        editor.dispatchTypeface();
                        editor.dispatchColor();

                        editor.refreshViews();
                    }

                    return C_2.a;
                }
        }
    }
}
