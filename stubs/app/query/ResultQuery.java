// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.query;

/** A query for a result: the text asked. */
public final class ResultQuery {
    public final String text;

    public ResultQuery(String text) {
        this.text = text;
    }
}
