package relay;

import net.PendingResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Passes a call's outcome on to its pending result. Kind 22 completes it with the body of a
 * successful response, and fails it with an HttpException otherwise or with the call's failure.
 */
public final class Relay implements Callback<Object> {
    private final PendingResult result;
    private final int kind;

    public Relay(PendingResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            result.complete(response.body());
        } else {
            result.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        result.completeExceptionally(t);
    }
}
