package unnamed;

import java.io.File;

/**
 * Generic cache storage
 */
public interface CacheStore {
	
	File fileFor(CacheKey key);
	
	/**
	 * The filter is asked about each candidate file.
	 */
	void cleanUp(CacheKey key, EntryFilter filter);
	
	/**
	 * Generic cache storage factory 缓存工厂获得CacheStore
	 */
	interface Factory {
		
		/**
		 * Creates cache storage
		 * @return cache storage
		 */
		CacheStore create();
		
	}
	
	/**
	 * A callback that cleanUp uses to test individual files.
	 */
	interface EntryFilter {
		
		boolean accept(File item);
		
	}
	
}
