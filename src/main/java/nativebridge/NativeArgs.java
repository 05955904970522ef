package nativebridge;

import java.util.HashMap;

/** The named arguments an event carries across to the Flutter side. */
public class NativeArgs extends HashMap<String, Object> {
}
