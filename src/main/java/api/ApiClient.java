package api;

import android.os.Handler;
import android.os.Looper;

import app.auth.LoyaltyApi;

import io.paperdb.Paper;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for {@link LoyaltyApi}. The server's address is the setting
 * "loyalty.base.url" (a system property), so runs and tests point it at the server they start.
 * Each request carries the token that the login stored in Paper under "JWT TOKEN".
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "loyalty.base.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private static LoyaltyApi service;
    private static String serviceUrl;

    private ApiClient() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    /** The service for a logged-in user: the stored token goes with each request. */
    public static synchronized LoyaltyApi getService() {
        if (service == null || !baseUrl().equals(serviceUrl)) {
            serviceUrl = baseUrl();
            OkHttpClient client = new OkHttpClient();
            // The token is read when a call is enqueued or executed, on the caller's thread.
            service = create(request -> {
                String token = Paper.book().read("JWT TOKEN", "");
                return client.newCall(token.trim().isEmpty() ? request
                        : request.newBuilder().header("Authorization", "Bearer " + token.trim()).build());
            });
        }
        return service;
    }

    /** A service that signs in with the given user name and password. */
    public static LoyaltyApi authenticate(String userName, String password) {
        String credentials = Credentials.basic(userName, password);
        OkHttpClient client = new OkHttpClient();
        return create(request -> client.newCall(request.newBuilder().header("Authorization", credentials).build()));
    }

    private static LoyaltyApi create(okhttp3.Call.Factory calls) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .callFactory(calls)
                // Answers are handed to the callbacks on the main thread, as on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LoyaltyApi.class);
    }
}
