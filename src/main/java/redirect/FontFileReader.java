package redirect;

/**
 * An event of the bank-linking auth redirect: idle, a redirect url to follow, a redirect result
 * that came back, or a connections result to put under its pane.
 */
public interface FontFileReader {
}
