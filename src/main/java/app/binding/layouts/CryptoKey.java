/*
 * Holds the views of a settings list sheet: its content frame, its button bar and the settings
 * container with the list of effect settings. Every field is stored once from the constructor,
 * which looks nothing up itself.
 */
package app.binding.layouts;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import bindings.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;

/**
 * The views of the settings list sheet with its settings container (drafts.AnimationSettings case 10).
 */
public final class CryptoKey implements ViewBinding {
    public final CustomFrameLayout root;
    public final CustomFrameLayout cvContent;
    /**
     * Typed as bindings.ButtonsBinding, from a different package than the
     * app.binding.ButtonsBinding that sibling bindings hold.
     */
    public final ButtonsBinding buttons;
    public final ConstraintLayout clSettingsContainer;
    public final RecyclerView effectSettings;

    public CryptoKey(CustomFrameLayout root, CustomFrameLayout cvContent, ButtonsBinding buttons, ConstraintLayout clSettingsContainer, RecyclerView effectSettings) {
        this.root = root;
        this.cvContent = cvContent;
        this.buttons = buttons;
        this.clSettingsContainer = clSettingsContainer;
        this.effectSettings = effectSettings;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
