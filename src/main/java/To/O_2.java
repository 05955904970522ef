package To;

/** The REST client (Retrofit): b makes the implementation of an API interface. */
public final class O_2 {
    public final retrofit2.Retrofit retrofit;

    public O_2(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> api) {
        return retrofit.create(api);
    }
}
