package search;

import androidx.lifecycle.ViewModel;

import searchdata.SearchRepository;

/** The music search screen's view model: searches run on its repository (CaptionsEffectTask kind 1). */
public final class SearchViewModel extends ViewModel {
    public final SearchRepository repository;

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
    }
}
