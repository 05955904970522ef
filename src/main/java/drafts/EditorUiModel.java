package drafts;

/** The view model of an EditorFragment, as far as the fragment collects its events. */
public interface EditorUiModel {
    /** The one-off UI events for the fragment. */
    rn.i_2 getUiEvents();
}
