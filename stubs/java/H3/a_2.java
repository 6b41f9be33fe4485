// Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated H3.a_2): f = create(); reads response bodies with Gson.
package H3;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a_2 extends Converter.Factory {
    private final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 f() {
        return new a_2(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> gson.fromJson(body.charStream(), type);
    }
}
