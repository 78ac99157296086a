package com.brirolor.soufit.network;

import com.brirolor.soufit.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the API's answer {"code", "msg", "data"}: code "200" gives "data" as the declared result
 * type, any other code becomes an ApiException with the server's code and message.
 */
public class ApiConverterFactory extends Converter.Factory {

    public static final String CODE_SUCCESS = "200";

    private final Gson gson = new Gson();

    public static ApiConverterFactory create() {
        return new ApiConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                String code = json.has("code") ? json.get("code").getAsString() : "";
                if (!CODE_SUCCESS.equals(code)) {
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : code;
                    throw new ApiException(code, msg);
                }
                JsonElement data = json.get("data");
                // An answer without data still reaches onNext, which takes no null.
                return gson.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                throw new ApiException(ApiException.PARSE_ERROR, "Bad answer from the server");
            } finally {
                body.close();
            }
        };
    }
}
