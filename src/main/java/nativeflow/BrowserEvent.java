package nativeflow;

/** What the native bank-linking screen is told to do: open a page in the browser, or close with a result. */
public interface BrowserEvent {
}
