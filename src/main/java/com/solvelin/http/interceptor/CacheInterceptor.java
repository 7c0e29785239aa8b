package com.solvelin.http.interceptor;

import android.content.Context;

import com.solvelin.http.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites the response cache headers: a short max-age while online,
 * cache-only with a long max-stale while offline.
 */
public class CacheInterceptor implements Interceptor {

    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Checked once per request; the offline branch still calls proceed.
        if (NetworkUtil.isNetworkAvailable(context)) {
            Response originalResponse = chain.proceed(request);
            // Online responses get Cache-Control "public, max-age=60", in seconds.
            int maxAge = 60;
            return originalResponse.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + maxAge).build();
        } else {
            // The request is changed with CacheControl.FORCE_CACHE before proceeding, and the response is marked
            // only-if-cached.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            Response originalResponse = chain.proceed(request);
            //设置缓存时间为3天  单位为秒
            int maxStale = 60 * 60 * 24 * 3;
            Response response = originalResponse.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
            return response;
        }
    }
}
