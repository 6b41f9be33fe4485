// Stand-in for retrofit2.converter.gson.GsonConverterFactory (converter-gson artifact): reads response bodies with Gson.
package retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Unlike Retrofit's factory, this converter neither closes the body nor rejects data left
        // after the JSON.
        return body -> gson.fromJson(body.charStream(), type);
    }
}
