package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.R;
import com.fenriro.sdk.veui.databinding.Views;

/**
 * View binding of the editor's debug panel (view_editor_debug): a play button and the text that
 * shows the editor configuration.
 */
public final class EditorDebugBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView playButton;
    public final TextView configText;

    public EditorDebugBinding(LinearLayout rootView, ImageView playButton, TextView configText) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.configText = configText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Binds the inflated debug panel; a missing child throws with its resource name. */
    public static EditorDebugBinding bind(View root) {
        ImageView playButton = Views.find(root, R.id.editor_debug_play_button);
        TextView configText = Views.find(root, R.id.editor_debug_config_text);
        return new EditorDebugBinding((LinearLayout) root, playButton, configText);
    }
}
