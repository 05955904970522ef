package cursors;

import java.util.HashMap;

/** Mouse cursor names mapped to the PointerIcon type that shows each. */
public final class CursorMap extends HashMap<String, Integer> {
}
