/*
 * Holds two static helpers. createFormDataPart builds a multipart part whose header is a form-data
 * Content-Disposition naming the field and an optional file. releaseScopeOwner null-checks its
 * four arguments, then works on scopeOwner and name.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public abstract class MultipartPartFactory {
    /**
     * With filename null, the disposition is "form-data; name=" followed by what
     * appendQuotedHeaderValue appends for name; a non-null filename adds "; filename=" and its
     * appended value.
     */
    public static Ln.A_2 createFormDataPart(String name, String filename, Ln.I_2 body) {
        Intrinsics.checkNotNullParameter(name, "name");
        StringBuilder builder = new StringBuilder();
        builder.append("form-data; name=");

        Ln.z_2 multipart = Ln.B_2.e;
        HeaderValuesKt.appendQuotedHeaderValue(name, builder);

        if (filename != null) {
            builder.append("; filename=");
            HeaderValuesKt.appendQuotedHeaderValue(filename, builder);
        }
        String disposition = builder.toString();
        Intrinsics.checkNotNullExpressionValue(disposition, "StringBuilder().apply(builderAction).toString()");
        Ln.u_2 headersBuilder = new Ln.u_2(0);
        headersBuilder.g("Content-Disposition", disposition);
        Ln.v_2 headers = headersBuilder.h();
        // A part whose headers carry Content-Type or Content-Length is rejected with
        // IllegalArgumentException.
        if (headers.d("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.d("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        return new Ln.A_2(headers, body);
    }

    /**
     * scopeOwner must be an nm.A_2 or the cast throws ClassCastException, and name.b() must be
     * non-null or checkNotNullExpressionValue throws.
     */
    public static final void releaseScopeOwner(sm.a_2 receiver, sm.b_2 from, km.G_2 scopeOwner, Jm.g_2 name) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        ((nm.A_2) scopeOwner).e.b();
        Intrinsics.checkNotNullExpressionValue(name.b(), "name.asString()");
    }
}
