package E1;

/** A link annotation of a text range: a URL (m) or a clickable tag (l). */
public abstract class n_2 {
}
