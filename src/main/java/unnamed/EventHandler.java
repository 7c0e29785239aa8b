package unnamed;

public interface EventHandler extends Listener
{
	/**
	 * Receives one event as its sender, a name and an attached value.
	 */
	public void onEvent(Object sender, String name, Object value);
}
