/*
 * Declares what an HTTP exchange codec exposes over an OkHttp connection: writing request headers
 * and body, reading response headers and body, flushing, cancelling and stopping new exchanges.
 */
package app.http;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

public interface ExchangeCodec {
    RealConnection getConnection();
    void flushRequest();
    void cancel();

    Source openResponseBody(Response response);
    long getReportedContentLength(Response response);
    Sink createRequestBody(Request request, long contentLength);
    Response.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(Request request);
    void noNewExchanges();
}
