package collections;

import java.util.Collections;
import java.util.Map;

/**
 * The empty set of HTTP headers.
 */
public final class HttpHeaders {
   public static final Map INSTANCE = Collections.emptyMap();
   public static final Map DEFAULT = INSTANCE;

   private HttpHeaders() {
   }
}
