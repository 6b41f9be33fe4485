// Stand-in for okhttp3.JavaNetCookieJar (okhttp-urlconnection artifact): OkHttp's cookie jar over a java.net.CookieHandler.
package okhttp3;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class JavaNetCookieJar implements CookieJar {
    private final CookieHandler cookieHandler;

    public JavaNetCookieJar(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> setCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Written with toString(), not in the library's form that puts a dot before the
            // domain.
            setCookies.add(cookie.toString());
        }
        try {
            cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", setCookies));
        } catch (IOException e) {
            // The cookies are dropped, as a failed store loses them.
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        try {
            Map<String, List<String>> headers = cookieHandler.get(url.uri(), Collections.<String, List<String>>emptyMap());
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (!"Cookie".equalsIgnoreCase(header.getKey()) && !"Cookie2".equalsIgnoreCase(header.getKey())) {
                    continue;
                }
                for (String value : header.getValue()) {
                    // Pairs are split on ';' only, whereas the library also splits on ','.
                    for (String pair : value.split(";")) {
                        int eq = pair.indexOf('=');
                        String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
                        if (name.isEmpty() || name.startsWith("$")) {
                            continue;
                        }
                        String cookieValue = eq < 0 ? "" : pair.substring(eq + 1).trim();
                        if (cookieValue.length() > 1 && cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                            cookieValue = cookieValue.substring(1, cookieValue.length() - 1);
                        }
                        cookies.add(new Cookie.Builder().name(name).value(cookieValue).domain(url.host()).build());
                    }
                }
            }
        } catch (IOException e) {
            return Collections.emptyList();
        }
        return cookies;
    }
}
