package rendering;

/** The video renderer the screens' view models are given (the VideoRenderer definition); they only keep it. */
public final class DefaultVideoRenderer implements VideoRenderer {
}
