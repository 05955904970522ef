package net;

/** A Retrofit call whose body is read untyped. */
public interface RemoteCall extends retrofit2.Call<Object> {
}
