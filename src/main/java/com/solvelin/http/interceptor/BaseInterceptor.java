package com.solvelin.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request requestBuilder = originalRequest
                .newBuilder()
                .build();
        // Forwards the result of originalRequest.newBuilder().build() down the chain and returns the chain's
        // response as is.
        Response response = chain.proceed(requestBuilder);
        return response;
    }
}
