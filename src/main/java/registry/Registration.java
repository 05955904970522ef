package registry;

/** A registration made through a method call, attached to a CompactHashMap. */
public final class Registration {
}
