package app.integration;

import effect.PluginEvent;
import nativebridge.NativeArgs;

import java.util.Map;

/** Sent when every field of a form view is filled: the view id and the entered details. */
public class FormCompleteEvent extends PluginEvent {
    private final int viewId;
    private final Map<String, String> formDetails;

    public FormCompleteEvent(int viewId, Map<String, String> formDetails) {
        this.viewId = viewId;
        this.formDetails = formDetails;
    }

    @Override
    public String getName() {
        return "onFormComplete";
    }

    @Override
    public NativeArgs getArguments() {
        NativeArgs arguments = new NativeArgs();
        arguments.put("viewId", viewId);
        arguments.putAll(formDetails);
        return arguments;
    }
}
