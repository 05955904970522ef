package channel;

/** The channel a plug-in invokes Flutter-side methods on; callback may be null. */
public interface PluginChannel {
    void invoke(String method, Object arguments, Object callback);
}
