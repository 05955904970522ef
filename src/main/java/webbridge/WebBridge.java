package webbridge;

import drafts.ErrorReporter;

/** The bridge between a web view's script and its host; failures of its calls go to errorReporter. */
public final class WebBridge {
    public final ErrorReporter errorReporter;

    public WebBridge(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
