package app.sizing;

import app.multi.CaptionsSource;

/** A size calculation state: its asynchronous result (app.dispatch7.ActionDispatcher 23). */
public final class SizeCalculator {
    public final CaptionsSource result;

    public SizeCalculator(CaptionsSource result) {
        this.result = result;
    }
}
