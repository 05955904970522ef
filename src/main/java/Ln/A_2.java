package Ln;

/** One part of a multipart body (OkHttp's MultipartBody.Part): its headers and its body. */
public final class A_2 {
    public final okhttp3.MultipartBody.Part part;

    public A_2(v_2 headers, I_2 body) {
        this.part = okhttp3.MultipartBody.Part.create(headers == null ? null : headers.headers, body.body);
    }
}
