package app.music.network;

import builders.RequestBuilder;

import exchange.TrackerState;

import http.CachedResponseBody;
import http.Headers;
import http.HeadersBuilder;
import app.bridge.Interceptor;
import http.RequestBody;
import app.bridge.Response;
import http.ResponseBody;
import http.ResponseBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.core2.HttpMethodsKt;

import buffers.BufferUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;

import license.LicenseHelper;

import connection.CallTransmitter;
import connection.RouteState;
import connection.TrackedRequestSink;
import connection.TrackedResponseSource;

import transport.Chain;
import transport.ExchangeCodec;

import streams.BufferedSinkWriter;
import streams.RawSink;
import streams.RawSource;

import requests.Request;

import failures.RouteFailure;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * One class serves two roles chosen by interceptorId: 0 adds the license header, and any other
 * value performs the network exchange itself.
 */
public final class AuthRetryInterceptor implements Interceptor {
    public final int interceptorId;

    public AuthRetryInterceptor(int i) {
        this.interceptorId = i;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            switch (interceptorId) {
                case 0: {
                    // Adds the license token header to the request
                    RequestBuilder request = chain.request.newBuilder();
                    LicenseHelper helper = LicenseHelper.INSTANCE;
                    String str = LicenseHelper.token;
                    // Throws an uninitialized-property error when the token was never set, so no
                    // request leaves without the header.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("token");
                        throw null;
                    }
                    ((HeadersBuilder) request.headers).add("x-authorization", str);
                    return chain.proceed(request.build());
                }
                default: {
                    // Writes the request over the exchange and reads the response
                    TrackerState exchange = chain.exchange;
                    // This role requires the chain to carry an exchange; a chain without one fails
                    // here.
                    Intrinsics.checkNotNull(exchange);
                    CallTransmitter call = (CallTransmitter) exchange.call;
                    ExchangeCodec codec = (ExchangeCodec) exchange.codec;
                    RouteState connection = (RouteState) exchange.connection;
                    Request request = chain.request;
                    RequestBody requestBody = (RequestBody) request.body;
                    // Taken before any bytes are written; it becomes the response's sent
                    // timestamp.
                    long currentTimeMillis = System.currentTimeMillis();
                    ResponseBuilder responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            // lets the IOException catch compile against undeclared throws
                            if (false) {
                                throw (IOException) null;
                            }
                            codec.writeRequestHeaders(request);
                        } catch (IOException e) {
                            // The failure is recorded on the exchange before rethrowing, so the
                            // outer handler can check hasFailure.
                            exchange.trackFailure(e);
                            throw e;
                        }
                        // Methods that take no body, or a null body, finish the request message
                        // right after the headers.
                        if (!HttpMethodsKt.requiresBody((String) request.method) || requestBody == null) {
                            call.messageDone(exchange, true, false, null);
                        } else {
                            // With Expect: 100-continue, the headers are flushed and the server's
                            // reply is awaited before any body is sent.
                            if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    codec.flushRequest();
                                } catch (IOException e) {
                                    exchange.trackFailure(e);
                                    throw e;
                                }
                                // A null result leads to writing the body below; a non-null
                                // builder means a final response arrived and the body is not sent.
                                responseBuilder = exchange.readResponseHeaders(true);
                            }
                            if (responseBuilder == null) {
                                Intrinsics.checkNotNull(requestBody);
                                long length = requestBody.contentLength();
                                RawSink sink = codec.createRequestBody(request, length);
                                // The body is written through a sink tied to the exchange and its
                                // declared length, then closed once writeTo returns.
                                BufferedSinkWriter trackedSink = BufferUtils.bufferSink(new TrackedRequestSink(exchange, sink, length));
                                requestBody.writeTo(trackedSink);
                                trackedSink.close();
                            } else {
                                // The body was skipped, so the request message is marked done
                                // here.
                                call.messageDone(exchange, true, false, null);
                                // Without an HTTP/2 connection, this connection is barred from
                                // further exchanges because the request body was never sent.
                                if (connection.http2Connection == null) {
                                    codec.connection().noNewExchanges();
                                }
                            }
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            codec.finishRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // Route failures always propagate.
                        if (e instanceof RouteFailure) {
                            throw e;
                        }
                        // Other send errors propagate unless the exchange recorded a failure; in
                        // that case they are held so a readable server response can still be
                        // returned.
                        if (!exchange.hasFailure) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        // Headers are read again only if the 100-continue step did not already
                        // produce them.
                        if (responseBuilder == null) {
                            responseBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(responseBuilder);
                        }
                        responseBuilder.request = request;
                        responseBuilder.handshake = connection.handshake;
                        responseBuilder.sentRequestAtMillis = currentTimeMillis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        Response response = responseBuilder.build();
                        int code = response.code;
                        // Interim responses (100, and 102 through 199) are dropped and the next
                        // headers are read; 101 is not included and is returned as is. Only one
                        // interim response is consumed here.
                        if (code == 100 || 102 <= code && code < 200) {
                            ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(continueBuilder);
                            continueBuilder.request = request;
                            continueBuilder.handshake = connection.handshake;
                            continueBuilder.sentRequestAtMillis = currentTimeMillis;
                            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            response = continueBuilder.build();
                            code = response.code;
                        }
                        ResponseBuilder trackedResponse = response.newBuilder();
                        CachedResponseBody cachedResponseBody;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            String contentType = Response.header(response, "Content-Type");
                            // The content type and the reported length travel with a body source
                            // tied to the exchange.
                            long length = codec.reportedContentLength(response);
                            RawSource source = codec.openResponseBodySource(response);
                            TrackedResponseSource trackedSource = new TrackedResponseSource(exchange, source, length);
                            cachedResponseBody = new CachedResponseBody(contentType, length, BufferUtils.bufferSource(trackedSource), 1);
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        trackedResponse.body = cachedResponseBody;
                        Response build = trackedResponse.build();
                        // Connection: close on either the request or the response bars this
                        // connection from further exchanges.
                        if ("close".equalsIgnoreCase(((Headers) build.request.headers).get("Connection"))
                                || "close".equalsIgnoreCase(Response.header(build, "Connection"))) {
                            codec.connection().noNewExchanges();
                        }
                        // 204 and 205 must carry no body. A positive length throws, for example
                        // "HTTP 204 had non-zero Content-Length: 12"; an absent body counts as -1
                        // and passes.
                        if (code == 204 || code == 205) {
                            ResponseBody responseBody = build.body;
                            if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                                ResponseBody currentBody;
                                StringBuilder sb = new StringBuilder("HTTP ");
                                sb.append(code);
                                sb.append(" had non-zero Content-Length: ");
                                sb.append((currentBody = build.body) != null ? Long.valueOf(currentBody.contentLength()) : null);
                                throw new ProtocolException(sb.toString());
                            }
                        }
                        return build;
                    } catch (IOException e) {
                        // When sending had already failed, that earlier exception takes precedence
                        // and is the one rethrown.
                        if (sendRequestException != null) {
                            F4_2.a(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including IOException, is rethrown unchanged even though intercept
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
