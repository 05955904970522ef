package app.page;

/** A page layout shown inline in its host rather than as a full page (tested with instanceof). */
public interface InlinePageLayout extends PageLayout {
}
