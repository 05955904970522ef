/*
 * A ViewModel that only carries ten editor services, each given to the constructor and kept in a
 * public final field of the same name. It has no logic of its own, so everything the editor does
 * with these services happens in the code that reads the fields. Being a ViewModel, the instance
 * and its fields outlive configuration changes of the screen that owns it.
 */
package editorv2;

import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;

import app.dispatch6.EditorSession;
import app.format.DurationFormatter;
import app.media4.ErrorHandler;

import audio.AudioController;

import coroutines.CoroutineDispatchers;

import helpers.ClipboardHelper;

import preferences.PreferencesStore;

import providers.DialogFactory;

import rendering.VideoRenderer;

/**
 * The V2 editor's view model in the form app.di3.DefinitionFactory kind 22 builds it: it holds
 * the services the editor works with (uimodules.UiModules declares no definition with this kind).
 */
public final class EditorV2ViewModel extends ViewModel {
    /**
     * Fields are final and assigned once in the constructor, so readers can hold a reference
     * without it being swapped later.
     */
    public final VideoRenderer videoRenderer;
    public final CoroutineDispatchers dispatchers;
    public final EditorSession editorSession;
    public final AudioController audioController;
    public final DurationFormatter durationFormatter;
    public final ErrorHandler errorHandler;
    public final AnalyticsTracker analyticsTracker;
    public final PreferencesStore preferencesStore;
    public final DialogFactory backDialog;
    public final ClipboardHelper clipboardHelper;

    public EditorV2ViewModel(VideoRenderer videoRenderer, CoroutineDispatchers dispatchers, EditorSession editorSession,
                             AudioController audioController, DurationFormatter durationFormatter, ErrorHandler errorHandler,
                             AnalyticsTracker analyticsTracker, PreferencesStore preferencesStore, DialogFactory backDialog,
                             ClipboardHelper clipboardHelper) {
        // No argument is checked for null; a missing service only surfaces when some caller uses
        // its field.
        this.videoRenderer = videoRenderer;
        this.dispatchers = dispatchers;
        this.editorSession = editorSession;
        this.audioController = audioController;
        this.durationFormatter = durationFormatter;
        this.errorHandler = errorHandler;
        this.analyticsTracker = analyticsTracker;
        this.preferencesStore = preferencesStore;
        this.backDialog = backDialog;
        this.clipboardHelper = clipboardHelper;
    }
}
