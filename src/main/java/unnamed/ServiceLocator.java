/*
 * Lazily builds one Retrofit client from the current base URL, token source and context, and
 * creates API proxies from it. The static settings are read when the instance is built. init and
 * setBaseUrl change them and clear the instance, so the next getInstance builds a new client,
 * while proxies created earlier keep the old one. The token interceptor reads tokenSource on every
 * request, so a new token needs no rebuild. toMultipartBody is a separate static helper for
 * multipart upload bodies.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.solvelin.http.interceptor.BaseInterceptor;
import com.solvelin.http.interceptor.CacheInterceptor;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client (OkHttp + Gson + RxJava 2) and creates the API interfaces.
 * The base URL is a setting: the system property {@value #BASE_URL_PROPERTY}, or setBaseUrl.
 * The application calls init once with its context and the source of the access token, which
 * is sent as the "token" header on calls that do not pass one themselves.
 */
public class ServiceLocator {

    /**
     * Read once, when the class is initialised, to get the default value of baseUrl.
     */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String TOKEN_HEADER = "token";

    /**
     * Falls back to a local address when the system property is unset. The field is volatile, so a
     * value written by setBaseUrl on one thread is seen by a later build on another.
     */
    private static volatile String baseUrl = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
    private static volatile Context context;
    private static volatile Supplier<String> tokenSource;
    private static volatile ServiceLocator instance;

    private final Retrofit retrofit;

    /**
     * The disk cache is added only when context is set, so init must run before the first build
     * for that client to have a cache. Clearing instance makes the next getInstance build with the
     * new context and token source.
     */
    public static void init(Context appContext, Supplier<String> accessTokenSource) {
        // Keeps the application context, so an Activity passed in is not held by this static
        // field.
        context = appContext.getApplicationContext();
        tokenSource = accessTokenSource;
        instance = null;
    }

    /**
     * Points later calls at another server, e.g. "http://127.0.0.1:8080/".
     */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        // Clearing instance makes the next getInstance build a client for the new URL.
        instance = null;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static ServiceLocator getInstance() {
        // Double-checked locking. The volatile read skips the lock once an instance exists, and
        // the second check inside the lock stops two threads from each building a client.
        ServiceLocator locator = instance;
        if (locator == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
                // Read inside the lock, so the caller gets whichever instance was stored there.
                locator = instance;
            }
        }
        return locator;
    }

    private ServiceLocator() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Fetched for each request. A null source, a null token or an empty token
                    // leaves the request without the header.
                    String token = tokenSource == null ? null : tokenSource.get();
                    // A token header that the call set itself takes priority over the supplied
                    // token.
                    if (request.header(TOKEN_HEADER) == null && token != null && !token.isEmpty()) {
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new BaseInterceptor());
        // Without init, the client has no disk cache and no CacheInterceptor. With init, the cache
        // sits in the "http" folder under the cache directory and is capped at 10 × 1024 × 1024 =
        // 10485760 bytes.
        if (context != null) {
            client.cache(new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024))
                    .addInterceptor(new CacheInterceptor(context));
        }
        // baseUrl is read here, so each client keeps the URL that was in force when it was built.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each proxy is tied to this instance's Retrofit client and does not change after setBaseUrl
     * or init.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * A multipart form: File and File[] values become file parts under their key, anything else
     * a text part.
     */
    public static MultipartBody toMultipartBody(Map<String, Object> map) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType octet = MediaType.parse("application/octet-stream");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // A single File is wrapped in a one-element array so both cases share the loop below.
            // For example, {"file": avatar.jpg} gives one part named file with the filename
            // avatar.jpg.
            File[] files = value instanceof File[] ? (File[]) value : value instanceof File ? new File[]{(File) value} : null;
            if (files != null) {
                for (File file : files) {
                    // Every file in an array goes under the same key, which gives repeated parts
                    // of that name, each sent as application/octet-stream.
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(octet, file));
                }
            } else if (value != null) {
                // Null values add no part. Any other object is sent as the text of String.valueOf.
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        return builder.build();
    }
}
