package dispatch;

import failures.RequestFailure;

import results.ResultModel;

/** Told the result of a confirm flow, or its failure. */
public interface ResultListener {
    void handleResult(ResultModel result);

    void handleError(RequestFailure failure);
}
