package app.page;

/** The payment page was dismissed: a step of the page's life that the form's analytics react to. */
public class PageDismissed {
}
