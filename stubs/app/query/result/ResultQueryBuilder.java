// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.query.result;

import app.query.ResultQuery;

/** Builds the result of a query, or takes a given result as it is. */
public class ResultQueryBuilder {
    public ResultQueryResult fromResult(ResultQueryResult result) {
        return result;
    }

    public ResultQueryResult fromQuery(ResultQuery query) {
        return new ResultQueryResult(query);
    }
}
