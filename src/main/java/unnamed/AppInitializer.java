/*
 * Reads the meta-data of this package's InitializationProvider entry, treats each key whose value
 * equals the androidx_startup string as a class name, and runs every such Initializer after its
 * dependencies, depth-first, passing the application context to create. Successful results are
 * cached in initialized, keyed by class, so a later request for the same class returns the stored
 * value instead of building it again. One static lock guards both singleton creation and all
 * initialization, and the initializing set threaded through the recursion holds the current
 * dependency chain so a revisit is reported as a cycle.
 */
package unnamed;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Discovers {@link Initializer}s declared in the metadata of {@link InitializationProvider}
 * and initializes them together with their dependencies.
 */
public final class AppInitializer {

  /**
   * Shared by getInstance and initializeWithDependencies. Java monitors are reentrant, so the
   * recursive dependency calls on the same thread pass straight through.
   */
  public static final Object lock = new Object();
  /**
   * Volatile so that the unlocked read in getInstance sees a fully constructed object.
   */
  public static volatile AppInitializer instance;
  /**
   * Passed to every Initializer.create. The application context lives as long as the process, so
   * holding it in the static instance does not keep a shorter-lived context alive.
   */
  public final Context context;
  /**
   * The value is whatever create returned, possibly null. That is why lookups use containsKey
   * rather than a null check.
   */
  public final Map<Class<?>, Object> initialized;
  /**
   * Only discoverAndInitialize adds to this set. Initializers reached only as dependencies are not
   * recorded here.
   */
  public final Set<Class<? extends Initializer<?>>> discovered;

  /**
   * @param context Any context; its application context is kept.
   */
  public AppInitializer(@NonNull Context context) {
    this.context = context.getApplicationContext();
    discovered = new HashSet<>();
    initialized = new HashMap<>();
  }

  /**
   * Returns the shared instance, creating it on first use.
   */
  @NonNull
  public static AppInitializer getInstance(
      @NonNull Context context
  ) {
    // The unlocked check is the fast path. The second check inside the lock stops two racing
    // threads from each creating an instance. Once an instance exists, the context argument of
    // later calls is ignored.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * Covers the cast at the component assignment, which is safe only after the isAssignableFrom
   * check.
   */
  @SuppressWarnings("unchecked")
  public void discoverAndInitialize() {
    try {
      // Closed in the finally block, so the section ends even when a StartupException is thrown.
      Trace.beginSection("Startup");
      ComponentName provider = new ComponentName(context.getPackageName(),
          InitializationProvider.class.getName());
      // Without GET_META_DATA the metaData field is null. A missing provider entry throws
      // NameNotFoundException, which is rethrown as StartupException.
      ProviderInfo providerInfo = context.getPackageManager()
          .getProviderInfo(provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      // Only keys whose value equals this string are loaded. Other meta-data on the provider is
      // ignored.
      String startup = context.getString(R.string.androidx_startup);
      if (metadata != null) {
        // One set serves every top-level key. Each successful chain removes its members again, so
        // the set is empty between keys.
        Set<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          // Non-string or absent values give null, which never equals startup.
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            // Classes that do not implement Initializer are skipped without error.
            if (Initializer.class.isAssignableFrom(clazz)) {
              Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
              discovered.add(component);
              initializeWithDependencies(component, initializing);
            }
          }
        }
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
      throw new StartupException(exception);
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Initializes the given {@code component} and, recursively, its dependencies.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public <T> T initializeWithDependencies(
      @NonNull Class<? extends Initializer<?>> component,
      @NonNull Set<Class<?>> initializing
  ) {

    // The whole body, recursion included, runs under the lock, so create calls never overlap
    // across threads.
    synchronized (lock) {
      boolean tracingEnabled = Trace.isEnabled();
      try {
        if (tracingEnabled) {
          Trace.beginSection(component.getSimpleName());
        }
        // For example, if A depends on B and B depends on A, A and B are added in turn; the call
        // for A then finds A here and throws. The catch blocks of B and then A each wrap that
        // exception in a StartupException.
        if (initializing.contains(component)) {
          String message = String.format("Cannot initialize %s. Cycle detected.",
              component.getName());
          throw new IllegalStateException(message);
        }
        Object result;
        if (!initialized.containsKey(component)) {
          // Added before the dependencies are walked, so that a path leading back to this
          // component is detected.
          initializing.add(component);
          try {

            // Requires a public no-argument constructor. Reflection failures are caught below and
            // wrapped.
            Object instance = component.getDeclaredConstructor().newInstance();
            Initializer<?> initializer = (Initializer<?>) instance;
            List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

            if (!dependencies.isEmpty()) {
              for (Class<? extends Initializer<?>> clazz : dependencies) {
                // Skipping cached dependencies avoids re-entering the method. The call would
                // return the cached value anyway.
                if (!initialized.containsKey(clazz)) {
                  initializeWithDependencies(clazz, initializing);
                }
              }
            }

            // Runs only after every dependency's result is in initialized.
            result = initializer.create(context);
            initializing.remove(component);
            initialized.put(component, result);

          } catch (Throwable throwable) {
            // Any Throwable is wrapped, including a StartupException from a nested call, so
            // failures deep in a chain arrive wrapped once per level.
            throw new StartupException(throwable);
          }
        } else {
          result = initialized.get(component);
        }

        // Unchecked: the caller's T must match the type create returned, or a ClassCastException
        // occurs at the caller.
        return (T) result;
      }  finally {
        Trace.endSection();
      }
    }
  }
}
