package http;

import retrofit2.Call;

/** One HTTP call of a Retrofit service. */
public interface RemoteCall extends Call<Object> {
}
