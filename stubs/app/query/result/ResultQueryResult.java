// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.query.result;

import app.query.ResultQuery;

/** What a result query gives; DEFAULT is the result of no query. */
public final class ResultQueryResult {
    public static final ResultQueryResult DEFAULT = new ResultQueryResult(null);

    public final ResultQuery query;

    public ResultQueryResult(ResultQuery query) {
        this.query = query;
    }
}
