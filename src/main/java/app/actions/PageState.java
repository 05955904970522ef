package app.actions;

import java.util.List;

import flow.MutableStateFlow;

/** The state of a paged list: the index of the first visible page and the ids of the pages shown. */
public final class PageState {
    public final MutableStateFlow<Integer> selectedIndex = new MutableStateFlow<>(0);
    public final MutableStateFlow<List<String>> ids = new MutableStateFlow<>(java.util.Collections.emptyList());
}
