// Stand-in for okhttp3.logging.HttpLoggingInterceptor (logging-interceptor artifact): created without a level, it logs nothing and passes each request on.
package okhttp3.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HttpLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
