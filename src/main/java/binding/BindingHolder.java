package binding;

/** A value bound to its holder once it is made, read back through value (null until then). */
public final class BindingHolder {
    public volatile Object value;
}
