package app.page;

/** The payment page was failed: a step of the page's life that the form's analytics react to. */
public class PageFailed {
}
