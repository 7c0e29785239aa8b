/*
 * Reads and writes the server envelope through a Gson type adapter factory that the JsonAdapter
 * annotation attaches to every BaseResponse. The factory takes T from the requested type. Reading
 * parses the whole object as a JSON tree, sets code and msg, then converts data to T only when
 * code is 200, otherwise to Gson's default Object form. Writing rebuilds the same three fields,
 * turning data back into a tree.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The server's response envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 is success.
 * On success data is read as T; on any other code it is kept as plain JSON values (a String, a
 * Map, ...), since failures carry other data (202015 carries the openId).
 */
@JsonAdapter(BaseResponse.Adapter.class)
public class BaseResponse<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public Object data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }

    public static final class Adapter implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <X> TypeAdapter<X> create(final Gson gson, TypeToken<X> type) {
            // T is the first type argument of the requested type, so BaseResponse<String> gives
            // String; a raw BaseResponse has no type arguments, so data falls back to Object.
            final Type dataType = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
            final TypeAdapter<JsonElement> json = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<X>) new TypeAdapter<BaseResponse<?>>() {
                @Override
                public void write(JsonWriter out, BaseResponse<?> value) throws IOException {
                    JsonObject object = new JsonObject();
                    object.addProperty("code", value.code);
                    object.addProperty("msg", value.msg);
                    object.add("data", gson.toJsonTree(value.data));
                    json.write(out, object);
                }

                @Override
                public BaseResponse<?> read(JsonReader in) throws IOException {
                    JsonObject object = json.read(in).getAsJsonObject();
                    BaseResponse<Object> response = new BaseResponse<>();
                    // A missing code reads as 0, which is not SUCCESS, so such a response counts
                    // as a failure and its data stays untyped.
                    response.code = object.has("code") ? object.get("code").getAsInt() : 0;
                    JsonElement msg = object.get("msg");
                    response.msg = msg == null || msg.isJsonNull() ? null : msg.getAsString();
                    JsonElement data = object.get("data");
                    if (data != null && !data.isJsonNull()) {
                        // This runs after code is set because isSuccess picks the target type; an
                        // absent or JSON null data leaves the field null.
                        response.data = gson.fromJson(data, response.isSuccess() ? dataType : Object.class);
                    }
                    return response;
                }
            };
        }
    }
}
