package app.form;

import app.submit.SubmitHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A form's model: its state, whether a submit is pending, the handler that submits it and the
 * callbacks its events go to.
 */
public class FormHolder {
    public final flow.MutableStateFlow stateFlow;
    public final flow.MutableStateFlow pendingFlow;
    public final SubmitHandler submitHandler;
    public final Callbacks callbacks;
    /** Where the form's result goes after a submit; its callback may be null. */
    public final FormCallbackHolder callbackHolder;

    public FormHolder(flow.MutableStateFlow stateFlow, flow.MutableStateFlow pendingFlow,
            SubmitHandler submitHandler, Callbacks callbacks, FormCallbackHolder callbackHolder) {
        this.stateFlow = stateFlow;
        this.pendingFlow = pendingFlow;
        this.submitHandler = submitHandler;
        this.callbacks = callbacks;
        this.callbackHolder = callbackHolder;
    }

    /** Where the form's events go; onEvent may be null. */
    public static final class Callbacks {
        public final Function1<FormEvents, Unit> onEvent;

        public Callbacks(Function1<FormEvents, Unit> onEvent) {
            this.onEvent = onEvent;
        }
    }
}
