package com.solvelin.http.interceptor;

import android.content.Context;

import com.solvelin.http.NetworkUtil;

import java.io.IOException;

import unnamed.dh;
import unnamed.fu0;
import unnamed.l82;
import unnamed.u92;

/**
 * Rewrites the response cache headers: a short max-age while online,
 * cache-only with a long max-stale while offline.
 */
public class CacheInterceptor implements fu0 {

    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public u92 intercept(fu0.a_2 chain) throws IOException {
        l82 request = chain.request();
        // Checked once per request; the offline branch still calls proceed.
        if (NetworkUtil.isNetworkAvailable(context)) {
            u92 originalResponse = chain.proceed(request);
            // Online responses get Cache-Control "public, max-age=60", in seconds.
            int maxAge = 60;
            return originalResponse.C().p("Pragma").p("Cache-Control")
                    .i("Cache-Control", "public, max-age=" + maxAge).c();
        } else {
            // The request is changed with dh.o before proceeding, and the response is marked
            // only-if-cached.
            request = request.h().c(dh.o).b();
            u92 originalResponse = chain.proceed(request);
            //设置缓存时间为3天  单位为秒
            int maxStale = 60 * 60 * 24 * 3;
            u92 response = originalResponse.C().p("Pragma").p("Cache-Control")
                    .i("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).c();
            return response;
        }
    }
}
