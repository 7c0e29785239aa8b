package com.solvelin.http.interceptor;

import java.io.IOException;

import unnamed.fu0;
import unnamed.l82;
import unnamed.u92;

public class BaseInterceptor implements fu0 {


    @Override
    public u92 intercept(fu0.a_2 chain) throws IOException {
        l82 originalRequest = chain.request();
        l82 requestBuilder = originalRequest
                .h()
                .b();
        // Forwards the result of originalRequest.h().b() down the chain and returns the chain's
        // response as is.
        u92 response = chain.proceed(requestBuilder);
        return response;
    }
}
