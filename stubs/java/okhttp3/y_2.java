// Stand-in for `new OkHttpClient()` under its obfuscated name (okhttp3.y_2): a default client of the real OkHttp, with ServerRedirect added.
package okhttp3;

public class y_2 extends OkHttpClient {
    public y_2() {
        super(new OkHttpClient.Builder().addInterceptor(new ServerRedirect()));
    }
}
