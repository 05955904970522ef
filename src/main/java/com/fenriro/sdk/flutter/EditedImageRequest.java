package com.fenriro.sdk.flutter;

/** A request to save an edited image, with the plug-in state it uses. */
public final class EditedImageRequest {
    public final PluginState pluginState;

    public EditedImageRequest(PluginState pluginState) {
        this.pluginState = pluginState;
    }
}
