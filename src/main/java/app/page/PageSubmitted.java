package app.page;

/** The payment page was submitted: a step of the page's life that the form's analytics react to. */
public class PageSubmitted {
}
