package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public interface ResultInterceptor {
    public static final ResultInterceptor NONE = new ResultInterceptor() {
        @Override // unnamed.ResultInterceptor
        public InterceptOutput intercept(InterceptContext context, InterceptInput input) {
            return null;
        }
    };

    @Nullable
    InterceptOutput intercept(InterceptContext context, InterceptInput input) throws IOException;
}
