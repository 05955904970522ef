package To;

/** The REST client (Retrofit): b makes the implementation of an API interface. */
public final class RestClient {
    public final retrofit2.Retrofit retrofit;

    public RestClient(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> api) {
        return retrofit.create(api);
    }
}
