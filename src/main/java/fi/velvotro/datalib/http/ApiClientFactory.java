/*
 * Builds one OkHttp client per instance, set up with a socket factory that sets a traffic stats
 * tag, a cookie jar backed by the process-wide cookie manager, an interceptor that adds headers, a
 * one-connection pool and a read timeout. Every request sent through the client passes through
 * addHeaders before it reaches the network. The baseURL argument is not read by this constructor.
 */
package fi.velvotro.datalib.http;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import cookie.CookieStoreProvider;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.util.BaseSettings;

public class ApiClientFactory
{
    /**
     * Computed once when the class loads; NO_WRAP keeps the Base64 text on one line, so the header
     * value carries no line break.
     */
    private static final String AUTHORIZATION_HEADER = "Basic "
            + Base64.encodeToString("YOUR_CLIENT_ID:YOUR_API_KEY".getBytes(), Base64.NO_WRAP);

    /**
     * Appends the system "http.agent" property after the app name and version; if that property is
     * unset, String.format prints "null" in its place.
     */
    private static final String USER_AGENT = String.format("SampleApp-Android/%s %s",
            BaseSettings.getAppVersion(),
            System.getProperty("http.agent"));

    private final OkHttpClient client;

    public ApiClientFactory(Context ctx, String baseURL)
    {
        OkHttpClient.Builder cb = new OkHttpClient.Builder();

        cb.socketFactory(new TrafficStatsSocketFactory(SocketFactory.getDefault()));

        // Replaces the JVM-wide default cookie handler each time a factory is built, so the most
        // recent construction decides the store for every user of CookieHandler.getDefault();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the responding host.
        CookieHandler.setDefault(new CookieManager(CookieStoreProvider.get(ctx), CookiePolicy.ACCEPT_ORIGINAL_SERVER));

        // Reads back the handler installed on the line above, so the jar wraps that manager.
        cb.cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()));

        cb.addInterceptor(chain -> addHeaders(chain));
        // Keeps at most one idle connection, for up to 120 seconds.
        cb.connectionPool(new ConnectionPool(1, 120, TimeUnit.SECONDS));
        cb.readTimeout(20, TimeUnit.SECONDS);

        client = cb.build();
    }

    // Adds user agent and language headers, and basic authorization unless one is set or the host is amazonaws.com
    private static Response addHeaders(Interceptor.Chain chain) throws IOException
    {
        Request req = chain.request();

        // addHeader appends rather than replaces, so a request that already has a User-Agent is
        // sent with both values.
        Request.Builder reqBuilder = req.newBuilder()
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("Accept-Language", LocaleResolver.INSTANCE.resolve(Locale.getDefault()).getLanguage() + ", " + Locale.ENGLISH.getLanguage());

        // Skipped when the caller has already set Authorization, so credentials on a single
        // request take priority over the fixed ones.
        if (req.header("Authorization") == null && !req.url().toString().contains("amazonaws.com")) {
            reqBuilder.addHeader("Authorization", AUTHORIZATION_HEADER);
        }

        return chain.proceed(reqBuilder.build());
    }

    public OkHttpClient getClient()
    {
        return client;
    }
}
