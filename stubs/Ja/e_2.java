// Stand-in for an internal class of Google Play services (not served), not the library's own code.
package Ja;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API client manager: j maps an API key (a_2) to its connection listener (m). */
public class e_2 {
    public final Map j = new ConcurrentHashMap();
}
