// The setting that points web calls at this machine (no stand-in of a library class): when the system property
// beat.server names a base address (e.g. http://127.0.0.1:8080), each request goes there instead, keeping its path and
// query; the original host is kept in the Host header. Off when the property is unset. The HTTP stand-ins add it last.
package okhttp3;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class ServerRedirect implements Interceptor {
    public static final String PROPERTY = "beat.server";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl url = request.url();
        HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
        return chain.proceed(request.newBuilder().url(target).header("Host", host).build());
    }

    /**
     * For the start: makes java.net.URL's http and https connections (opened by app code directly) follow the same
     * setting. URLs made before this keep the JDK's own handlers, which the redirected connections then use.
     */
    public static synchronized void installUrlHandler() throws IOException {
        // once a JVM, whichever class loader (a test sandbox) asks first
        if (System.getProperties().putIfAbsent("beat.server.urlHandler", "installed") != null) {
            return;
        }
        final URL http = new URL("http://localhost/");
        final URL https = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) && !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String server = System.getProperty(PROPERTY);
                HttpUrl target = HttpUrl.get(url);
                if (server != null && !server.isEmpty()) {
                    HttpUrl base = HttpUrl.get(server);
                    target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                }
                return new URL(target.isHttps() ? https : http, target.toString()).openConnection();
            }
        });
    }
}
