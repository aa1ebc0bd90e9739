/*
 * Deprecated static helpers that fetch a service through ServiceLookup and turn a null lookup into
 * a RuntimeException, so callers never receive null.
 */
package kd.ssc.image.util;

import kd.bos.service.lookup.ServiceLookup;

@Deprecated
public class MServiceUtil {
	
	public MServiceUtil() {}
	
	public static <T> T getService(Class<T> serviceType)
	  {
	    T service = ServiceLookup.lookup(serviceType);
	    if (service == null) {
	      throw new RuntimeException("can't get class:" + serviceType);
	    }
	    return service;
	  }
	
	public static <T> T getService(String serviceName)
	{
		// The cast to T is unchecked, so a wrong service type fails only where the result is
		// assigned.
		T service = (T)ServiceLookup.lookup(serviceName);
		if(service == null)
			throw new RuntimeException("cant't get class by name:" + serviceName);
		
		return service;
	}
	
}
