/*
 * Writes one value to an OutputGenerator using a SerializationContext, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter extends File2JsonGenerator
{
    void writeValue(OutputGenerator g, Object value, SerializationContext context)
        throws IOException;
    
}
