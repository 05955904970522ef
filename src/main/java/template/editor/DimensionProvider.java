/*
 * Supplies a dimension read from app resources through the context of the owner's binding root
 * view, returning a float in every case so callers get one numeric type.
 */
package template.editor;

import android.content.Context;

import app.core4.SettingsHandler;

public final class DimensionProvider implements Tl.a_2 {
    // Selects which dimension is provided.
    public final int kind;
    public final SettingsHandler owner;

    public DimensionProvider(SettingsHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        // Kind 0 returns the raw resource dimension. Every other kind value takes the default
        // branch.
        switch (this.kind) {
            case 0:
                SettingsHandler binding28Holder = this.owner;
                Context context = binding28Holder.getBinding().root.getContext();
                Ul.l.e(context, "getContext(...)");
                return context.getResources().getDimension(2131165408);
            default:
                SettingsHandler binding28Holder2 = this.owner;
                Context viewContext = binding28Holder2.getBinding().root.getContext();
                Ul.l.e(viewContext, "getContext(...)");
                // getDimensionPixelSize yields a whole pixel count, and multiplying by 1.0f turns
                // that int into a float, matching the other branch's return type.
                return viewContext.getResources().getDimensionPixelSize(2131166289) * 1.0f;
        }
    }
}
