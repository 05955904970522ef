package app.ui.binding;

import app.audio.AdvancedAudioVolumeCallback;
import app.captions.CaptionsRepository;

import android.content.Context;

/**
 * Contract for binding a component and unbinding it again.
 */
public interface ComponentBinder {

    /**
     * Binds the component.
     *
     * @param context            The context to bind with.
     * @param listener           The advanced volume callback.
     * @param captionsRepository The captions repository.
     */
    void bind(
        Context context,
        AdvancedAudioVolumeCallback listener,
        CaptionsRepository captionsRepository
    );

    /**
     * Unbinds the component.
     *
     * @param captionsRepository The captions repository.
     */
    void unbind(CaptionsRepository captionsRepository);
}
