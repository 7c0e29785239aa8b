/*
 * Given a route and a response, optionally returns a follow-up request; null means there is none.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;

import javax.annotation.Nullable;

public interface ResultInterceptor {
    /**
     * NONE ignores both arguments and always returns null.
     */
    public static final ResultInterceptor NONE = new ResultInterceptor() {
        @Override // unnamed.ResultInterceptor
        public Request intercept(Route context, Response input) {
            return null;
        }
    };

    @Nullable
    Request intercept(Route context, Response input) throws IOException;
}
