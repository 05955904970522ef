package Ln;

import java.util.List;

/**
 * A multipart request body (OkHttp's MultipartBody): the parts in order, between boundaries. e is
 * the multipart/mixed type and f multipart/form-data.
 */
public final class B_2 extends I_2 {
    public static final z_2 e = new z_2(okhttp3.MultipartBody.MIXED);
    public static final z_2 f = new z_2(okhttp3.MultipartBody.FORM);

    public B_2(ao.j_2 boundary, z_2 type, List parts) {
        super(build(boundary, type, parts));
    }

    private static okhttp3.MultipartBody build(ao.j_2 boundary, z_2 type, List parts) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder(boundary.utf8()).setType(type.mediaType);
        for (Object part : parts) {
            builder.addPart(((A_2) part).part);
        }
        return builder.build();
    }
}
