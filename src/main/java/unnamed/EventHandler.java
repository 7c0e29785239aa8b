/*
 * Callback contract receiving a sender, an event name and a value.
 */
package unnamed;

import java.util.EventListener;

public interface EventHandler extends EventListener
{
	public void onEvent(Object sender, String name, Object value);
}
