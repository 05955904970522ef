package nativebridge;

import java.util.HashMap;

/** A result's named values, as they are sent back to the Flutter side. */
public class ResultMap extends HashMap<String, Object> {
}
