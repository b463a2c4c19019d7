/*
 * Static shortcuts that forward a keyed lookup to the shared Registry instance, using Object.class
 * as the type when none is given.
 */
package app.service;

import registry.Registry;
import registry.ServiceEntry;

public abstract class ServiceLocator {
  public static ServiceEntry getService(String key) {
    return getService(key, Object.class);
  }

  /**
   * Same as the two-argument getService.
   */
  public static ServiceEntry get(String key, Class klass) {
    return getService(key, klass);
  }

  public static ServiceEntry getService(String key, Class klass) {
    return Registry.getInstance().lookup(key, klass);
  }
}
