// Stand-in for Fast Android Networking's com.rx2androidnetworking.Rx2AndroidNetworking (the library is
// not served by any registry here): the entry point of the app's HTTP calls. The requests run on
// OkHttp 3 and parse their JSON with Gson (see Rx2ANRequest).
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder("POST", url);
    }

    public static Rx2ANRequest.PostRequestBuilder put(String url) {
        return new Rx2ANRequest.PostRequestBuilder("PUT", url);
    }
}
