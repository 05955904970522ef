package effect;

import nativebridge.NativeArgs;

/** An event sent by name, with its arguments, over the plug-in channel. */
public abstract class PluginEvent {
    public abstract String getName();

    public abstract NativeArgs getArguments();
}
