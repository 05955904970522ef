package app.camera.ui;

import android.view.View;

import databinding.OverlayDurationPanelBinding;
import kotlin.Unit;

/**
 * The camera overlay's duration panel buttons, picked by kind: 0 (the duration button) shows the
 * panel, 1 (its collapse button) hides it again.
 */
public final class PanelToggleAction implements Tl.k_2 {
    public final OverlayDurationPanelBinding panel;
    public final int kind;

    public PanelToggleAction(OverlayDurationPanelBinding panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object a(Object view) {
        panel.root.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
