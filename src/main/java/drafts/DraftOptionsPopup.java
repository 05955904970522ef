package drafts;

/** The drafts' options menu: one shared instance in the editor module. */
public final class DraftOptionsPopup {
}
