/*
 * Writes an Object[] as a JSON array through fastjson. A null array becomes [] or null depending
 * on WriteNullListAsEmpty. Each element goes to the supplied itemWriter when its class is exactly
 * componentType; otherwise the serializer looks up a writer for the element's runtime class. The
 * array is installed as the serial context for the duration of the write and the previous context
 * is restored afterwards.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArrayWriter implements ObjectSerializer {

    /**
     * Matched by exact class equality, so instances of subclasses take the lookup path instead.
     */
    public final Class<?> componentType;
    public final ObjectSerializer itemWriter;

    public ObjectArrayWriter(Class<?> componentType, ObjectSerializer itemSerializer) {
        this.componentType = componentType;
        this.itemWriter = itemSerializer;
    }

    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            // Writes [] when WriteNullListAsEmpty is enabled and null otherwise.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;
        int size = array.length;
        SerialContext context = serializer.getContext();
        // Nested elements then see the array as their parent. The finally block restores the old
        // context even when a write throws IOException.
        serializer.setContext(context, object, fieldName, 0);
        try {
            out.append('[');
            for (int i = 0; i < size; i++) {
                // A comma precedes every element but the first. For example, {1, null} becomes
                // [1,null].
                if (i != 0) {
                    out.append(',');
                }
                Object item = array[i];
                if (item == null) {
                    // An empty string replaces null only in a String[] with WriteNullStringAsEmpty
                    // on. Every other null element is written as null.
                    if (out.isEnabled(SerializerFeature.WriteNullStringAsEmpty)
                            && object instanceof String[]) {
                        out.writeString("");
                    } else {
                        out.append("null");
                    }
                    continue;
                }
                if (item.getClass() == componentType) {
                    // The element index serves as the field name. The declared type is null and
                    // the feature flags are zero for every element.
                    itemWriter.write(serializer, item, i, null, 0);
                } else {
                    Class<?> clazz = item.getClass();
                    ObjectSerializer itemSerializer = serializer.getObjectWriter(clazz);
                    itemSerializer.write(serializer, item, i, null, 0);
                }
            }
            out.append(']');
        } finally {
            serializer.setContext(context);
        }
    }
}
