package unnamed;

/**
 * Configuration calls; the code base calls none yet.
 */
public interface ConfigApi {
}
