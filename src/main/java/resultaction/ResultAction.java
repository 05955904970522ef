package resultaction;

/** What the connections sheet does next: load a URL, open it in a custom tab, or return its result. */
public interface ResultAction {
}
