package app.captions;

import app.messaging.Codec;
import app.request.NetworkRequest;

/**
 * One class holding several bodies, picked by kind:
 * 0 (the no-argument form) a request builder: the url is set and a request built from it;
 * 4 the occlusion decision inputs of the screenshot pipeline: the renderer, the attempt logger, the
 * preferences holder, the decision repository and the web view pipeline;
 * as a WebView API registrar, primary is the binary messenger that the WebView events go out on and
 * createCodec gives the codec that writes their arguments;
 * as a pipeline holder, outputs are the pipeline's outputs, refreshed together.
 */
public class CancelSessionResult {
    public final int kind;

    /** The registrar's binary messenger. */
    public Object primary;
    /** The pipeline's outputs by key. */
    public Object outputs;

    // Kind 0: request builder.
    private String url;

    // Kind 4: occlusion decision inputs.
    public final Object renderer;
    public final Object attemptLogger;
    public final Object preferencesHolder;
    public final Object decisionRepository;
    public final Object webViewPipeline;

    public CancelSessionResult() {
        this(null, null, null, null, null, 0);
    }

    public CancelSessionResult(Object renderer, Object attemptLogger, Object preferencesHolder, Object decisionRepository,
                               Object webViewPipeline, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.attemptLogger = attemptLogger;
        this.preferencesHolder = preferencesHolder;
        this.decisionRepository = decisionRepository;
        this.webViewPipeline = webViewPipeline;
    }

    public final CancelSessionResult setUrl(String url) {
        this.url = url;
        return this;
    }

    public final NetworkRequest buildRequest() {
        return new NetworkRequest(url);
    }

    /** The codec of the WebView API's messages; it resolves instances through this registrar. */
    public final Codec createCodec() {
        return new Codec(this);
    }
}
