/*
 * A fastjson serialize filter whose accept judges one value and its key during serialization.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeFilter;

public interface ValueFilter extends SerializeFilter {

    boolean accept(JSONSerializer context, Object value, String key);

}
