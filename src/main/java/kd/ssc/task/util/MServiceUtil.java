/*
 * Resolves a service implementation by its type through ServiceLookup, and never returns null.
 */
package kd.ssc.task.util;

import kd.bos.service.lookup.ServiceLookup;

public class MServiceUtil {
  public static <T> T getService(Class<T> serviceType) {
    T lookupService = ServiceLookup.lookup(serviceType);
    // A missing service fails at once, with the requested type in the message.
    if (lookupService == null) {
      throw new RuntimeException("can't get class:" + serviceType); //$NON-NLS-1$
    }
    return lookupService;
  }
}
