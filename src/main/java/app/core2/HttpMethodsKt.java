/*
 * Reports whether an HTTP method takes a body: false only for exactly "GET" or "HEAD", compared
 * case-sensitively.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpMethodsKt {
    public static final boolean requiresBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }
}
