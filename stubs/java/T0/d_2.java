// Stand-in for Volley's OkHttp-backed HTTP stack (obfuscated T0.d_2): sends one Volley request over the real OkHttp client it is given.
package T0;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.android.volley.NetworkResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.ServerRedirect;

public class d_2 {
    private final OkHttpClient client;

    public d_2(OkHttpClient client) {
        this.client = client.newBuilder().addInterceptor(new ServerRedirect()).build();
    }

    /** Returns the response whatever its status; throws IOException when none came. */
    public NetworkResponse executeRequest(Request<?> request, int timeoutMs) throws IOException, AuthFailureError {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        byte[] body = request.getBody();
        String contentType = request.getBodyContentType();
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                if (body == null) {
                    builder.get();
                } else {
                    builder.post(RequestBody.create(body, type));
                }
                break;
            case Request.Method.GET: builder.get(); break;
            case Request.Method.DELETE: builder.delete(); break;
            case Request.Method.POST: builder.post(RequestBody.create(body == null ? new byte[0] : body, type)); break;
            case Request.Method.PUT: builder.put(RequestBody.create(body == null ? new byte[0] : body, type)); break;
            case Request.Method.PATCH: builder.patch(RequestBody.create(body == null ? new byte[0] : body, type)); break;
            case Request.Method.HEAD: builder.head(); break;
            case Request.Method.OPTIONS: builder.method("OPTIONS", null); break;
            case Request.Method.TRACE: builder.method("TRACE", null); break;
            default: throw new IllegalStateException("Unknown method type.");
        }
        OkHttpClient timed = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        try (okhttp3.Response response = timed.newCall(builder.build()).execute()) {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            ResponseBody responseBody = response.body();
            return new NetworkResponse(response.code(), responseBody == null ? new byte[0] : responseBody.bytes(), headers);
        }
    }
}
