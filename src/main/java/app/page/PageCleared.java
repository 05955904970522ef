package app.page;

/** The payment page was cleared: a step of the page's life that the form's analytics react to. */
public class PageCleared {
}
