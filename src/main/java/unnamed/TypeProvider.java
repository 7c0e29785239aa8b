package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * A JsonReader that also exposes a set of Types.
 */
public interface TypeProvider extends JsonReader {
  Set<Type> getTypes();
}
