/*
 * Holds an API key and a repository that submits a selection or a redirect with request options;
 * each repository call returns its result untyped.
 */
package app.payments;

import app.model.RedirectParams;
import app.model.SelectionParams;
import app.requests.RequestOptions;

/** Submits payments with its key through its repository. */
public final class PaymentService {
    public final String apiKey;
    public final Repository repository;

    public PaymentService(String apiKey, Repository repository) {
        this.apiKey = apiKey;
        this.repository = repository;
    }

    /**
     * The two submit calls differ only in the kind of params they take.
     */
    public interface Repository {
        Object submitSelection(SelectionParams method, RequestOptions options);

        Object submitRedirect(RedirectParams method, RequestOptions options);
    }
}
