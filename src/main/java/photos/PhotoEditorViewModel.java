/*
 * Keeps the photo editor screen's collaborators, each in a final field set once by the
 * constructor, which does nothing else. No dependency can be swapped afterwards. As an androidx
 * ViewModel, it outlives configuration changes, so the same references stay with the screen across
 * them.
 */
package photos;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.fenriro.sdk.veui.data.stickers.StickerRepository;

import core.AppSettings;
import core.IdGenerator;

import export.ExportSettings;

import helpers.ToastHelper;

import media.ImageDataValidator;

import permissions.MediaPermissionsProvider;

import rendering.VideoRenderer;

/** The photo editor screen's view model (app.di3.DefinitionFactory 16). */
public final class PhotoEditorViewModel extends ViewModel {
    public final Context context;
    public final AppSettings appSettings;
    public final ExportSettings exportSettings;
    public final IdGenerator idGenerator;
    public final ImageDataValidator imageDataValidator;
    public final VideoRenderer videoRenderer;
    public final StickerRepository stickerRepository;
    public final ToastHelper toastHelper;
    public final MediaPermissionsProvider mediaPermissionsProvider;

    /**
     * No argument is checked for null, so construction succeeds even when a dependency is missing.
     */
    public PhotoEditorViewModel(Context context, AppSettings appSettings, ExportSettings exportSettings, IdGenerator idGenerator,
                                ImageDataValidator imageDataValidator, VideoRenderer videoRenderer, StickerRepository stickerRepository,
                                ToastHelper toastHelper, MediaPermissionsProvider mediaPermissionsProvider) {
        // Each assignment keeps the reference exactly as passed; nothing is copied or wrapped.
        this.context = context;
        this.appSettings = appSettings;
        this.exportSettings = exportSettings;
        this.idGenerator = idGenerator;
        this.imageDataValidator = imageDataValidator;
        this.videoRenderer = videoRenderer;
        this.stickerRepository = stickerRepository;
        this.toastHelper = toastHelper;
        this.mediaPermissionsProvider = mediaPermissionsProvider;
    }
}
