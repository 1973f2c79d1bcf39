// Stand-in for Fast Android Networking's com.rx2androidnetworking.Rx2ANRequest and its builders (the
// library is not served by any registry here). A built request performs the real HTTP call with OkHttp 3
// each time its Observable is subscribed, on the subscribing thread, and parses the JSON answer with Gson.
// Failures reach onError as ANError: HTTP status + body for a non-2xx answer, code 0 with
// ANConstants.CONNECTION_ERROR for an I/O failure (REQUEST_CANCELLED_ERROR once the call was cancelled),
// code 0 with ANConstants.PARSE_ERROR when a 2xx body does not parse into the asked class.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Rx2ANRequest {

    /**
     * One client for every request that does not bring its own. It uses the JVM's default proxy
     * selector, so the http.proxyHost / http.proxyPort properties route the calls.
     */
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final List<String[]> queryParameters;
    private final String jsonBody;
    private final String contentType;
    private final OkHttpClient client;

    private Rx2ANRequest(String method, String url, List<String[]> queryParameters, String jsonBody,
                         String contentType, OkHttpClient client) {
        this.method = method;
        this.url = url;
        this.queryParameters = queryParameters;
        this.jsonBody = jsonBody;
        this.contentType = contentType;
        this.client = client != null ? client : DEFAULT_CLIENT;
    }

    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return Observable.create(emitter -> {
            Call call = client.newCall(buildRequest());
            emitter.setCancellable(call::cancel);
            String body;
            int status;
            try (Response response = call.execute()) {
                status = response.code();
                ResponseBody responseBody = response.body();
                body = responseBody != null ? responseBody.string() : null;
            } catch (IOException e) {
                emitter.tryOnError(new ANError(call.isCanceled()
                        ? ANConstants.REQUEST_CANCELLED_ERROR : ANConstants.CONNECTION_ERROR, e));
                return;
            }
            if (status < 200 || status > 299) {
                emitter.tryOnError(new ANError(status, body));
                return;
            }
            T parsed;
            try {
                parsed = new Gson().fromJson(body, objectClass);
            } catch (JsonParseException e) {
                emitter.tryOnError(new ANError(ANConstants.PARSE_ERROR, e));
                return;
            }
            if (parsed == null) {
                emitter.tryOnError(new ANError(ANConstants.PARSE_ERROR,
                        new JsonParseException("empty body for " + objectClass.getName())));
                return;
            }
            emitter.onNext(parsed);
            emitter.onComplete();
        });
    }

    private Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] parameter : queryParameters) {
            urlBuilder.addQueryParameter(parameter[0], parameter[1]);
        }
        RequestBody body = null;
        if (jsonBody != null) {
            body = RequestBody.create(MediaType.parse(
                    contentType != null ? contentType : "application/json; charset=utf-8"), jsonBody);
        }
        return new Request.Builder().url(urlBuilder.build()).method(method, body).build();
    }

    public static class GetRequestBuilder {
        private final String url;
        private final List<String[]> queryParameters = new ArrayList<>();

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParameters.add(new String[]{key, value});
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", url, queryParameters, null, null, null);
        }
    }

    /** Builder of the requests with a body (POST and PUT). */
    public static class PostRequestBuilder {
        private final String method;
        private final String url;
        private String jsonBody;
        private String contentType;
        private OkHttpClient client;

        PostRequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public PostRequestBuilder addApplicationJsonBody(Object object) {
            jsonBody = new Gson().toJson(object);
            return this;
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.client = okHttpClient;
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(method, url, new ArrayList<>(), jsonBody, contentType, client);
        }
    }
}
