// Stand-in for retrofit2.Retrofit: turns a service interface into a Proxy whose suspend methods make real HTTP calls over
// the given OkHttp client (with ServerRedirect added) and convert the body with the added converter factory.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ServerRedirect;
import retrofit2.http.GET;
import retrofit2.http.Url;

public final class Retrofit {
    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final List<Converter.Factory> converterFactories;

    private Retrofit(HttpUrl baseUrl, OkHttpClient client, List<Converter.Factory> converterFactories) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converterFactories = converterFactories;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Platform platform = Platform.get();
            if (platform.isDefaultMethod(method)) {
                return platform.invokeDefaultMethod(method, service, proxy, args);
            }
            return invoke(method, args == null ? new Object[0] : args);
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, handler);
    }

    /** A Kotlin suspend method: its last argument is the caller's Continuation, resumed when the call ends. */
    @SuppressWarnings("unchecked")
    private Object invoke(Method method, Object[] args) {
        int last = args.length - 1;
        GET get = method.getAnnotation(GET.class);
        // Parameters other than the continuation and @Url are ignored here, unlike the library,
        // which also applies @Query, @Path and @Header.
        if (get == null || last < 0 || !(args[last] instanceof Continuation)) {
            throw new UnsupportedOperationException("Only @GET suspend functions are supported: " + method);
        }
        HttpUrl url = get.value().isEmpty() ? null : baseUrl.resolve(get.value());
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < last; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Url) {
                    url = baseUrl.resolve(String.valueOf(args[i]));
                }
            }
        }
        if (url == null) {
            throw new IllegalArgumentException("No URL for " + method);
        }
        Type continuationType = method.getGenericParameterTypes()[last];
        Type bodyType = ((ParameterizedType) continuationType).getActualTypeArguments()[0];
        if (bodyType instanceof WildcardType) {
            bodyType = ((WildcardType) bodyType).getLowerBounds()[0];
        }
        final Converter<ResponseBody, ?> converter = responseBodyConverter(bodyType, method.getAnnotations());
        final Continuation<Object> continuation = IntrinsicsKt.intercepted((Continuation<Object>) args[last]);
        client.newCall(new okhttp3.Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response.code(), response.message());
                    }
                    result = converter.convert(body);
                } catch (Exception e) {
                    result = ResultKt.createFailure(e);
                }
                continuation.resumeWith(result);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        // Only the added factories are asked here; the library tries its built-in converters
        // first, so a ResponseBody or Unit result needs an added factory in this stub.
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private OkHttpClient client;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            // No check that the path ends in '/', which the library's builder requires, throwing
            // IllegalArgumentException otherwise.
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            OkHttpClient base = client != null ? client : new OkHttpClient();
            return new Retrofit(baseUrl, base.newBuilder().addInterceptor(new ServerRedirect()).build(), converterFactories);
        }
    }
}
