package ai.clipping2;

import template.editor.TemplateAdapter;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final TemplateAdapter controller;
    public final PrireNixTrackState item;

    public ActionClickListener(TemplateAdapter controller, PrireNixTrackState item, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends the clicked item to onItemSelected; any other mode sends it to the adapter's
        // second callback.
        switch (mode) {
            case 0:
                controller.onItemSelected.invoke(item);
            break;
            default:
        ((functions.Callback) controller.formatterOrListener).invoke(item);
        }
    }
}
