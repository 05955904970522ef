package editor;

import androidx.lifecycle.ViewModel;

import coroutines.CoroutineDispatchers;

import effects.TextStyleRepository;

/** The editor actions' view model: its dispatchers and the text styles (app.di3.DefinitionFactory default). */
public final class EditorActionsViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final TextStyleRepository textStyleRepository;

    public EditorActionsViewModel(CoroutineDispatchers dispatchers, TextStyleRepository textStyleRepository) {
        this.dispatchers = dispatchers;
        this.textStyleRepository = textStyleRepository;
    }
}
