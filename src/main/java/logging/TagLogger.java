package logging;

/**
 * The tag under which the session metrics log; the components set it to "".
 */
public final class TagLogger {
   public String tag;
}
