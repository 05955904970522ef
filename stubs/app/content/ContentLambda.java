// Stand-in for the Stripe Android SDK's Financial Connections UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The animated contents of the completion screen, picked by kind: 4 its title and text, 5 its
 * footer with the done button.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Object content, Object title, Object density, Object textHeight, int kind) {
        this.kind = kind;
        this.first = content;
        this.second = title;
        this.third = density;
        this.fourth = textHeight;
    }

    public ContentLambda(int kind, Object onDoneClick, Object completeSessionAsync, Object payloadState, Object inProgress) {
        this.kind = kind;
        this.first = onDoneClick;
        this.second = completeSessionAsync;
        this.third = payloadState;
        this.fourth = inProgress;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
