/*
 * Serializes an object as JSON by writing the Map held in its field named map with the library's
 * map serializer, or JSON null when that field cannot be read.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.MapSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldSerializer implements ObjectSerializer {

    /**
     * One shared instance; the class keeps no state.
     */
    public static final MapFieldSerializer INSTANCE = new MapFieldSerializer();

    @Override
    public void write(
            JSONSerializer context,
            Object object,
            Object fieldName,
            Type fieldType,
            int features) throws IOException {
        SerializeWriter out = context.out;
        MapSerializer mapSerializer = MapSerializer.instance;

        try {
            Class<?> objectClass = object.getClass();
            // getDeclaredField searches only the object's own class, so a map field inherited from
            // a superclass throws here and the output is null.
            Field mapField = objectClass.getDeclaredField("map");
            if (Modifier.isPrivate(mapField.getModifiers())) {
                mapField.setAccessible(true);
            }
            mapSerializer.write(context, mapField.get(object), fieldName, fieldType, features);
        } catch (Exception e) {
            out.writeNull();
        }

    }

}
