package unnamed;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * A ObjectDeserializer that also exposes a set of Types.
 */
public interface TypeProvider extends ObjectDeserializer {
  Set<Type> getTypes();
}
