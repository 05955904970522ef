package com.fenriro.sdk.flutter;

/** The plug-in's state for one "save edited image" request: the reply waiting for it and its input arguments. */
public final class PluginState {
    public Object pendingResult;
    public Object inputArgs;
}
