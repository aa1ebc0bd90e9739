/* Stand-in for the host platform's dispatch to another app's services: loads the app's service
   factory by name, takes the named service from it and calls the method by reflection. */
package kd.bos.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kd.bos.exception.KDException;

public class DispatchService {

    public Object invoke(String factory, String serviceName, String methodName, Object... params) {
        try {
            Object service = Class.forName(factory).getMethod("getService", String.class).invoke(null, serviceName);
            if (service == null) {
                throw new KDException("no service " + serviceName + " in " + factory, null);
            }
            int count = params == null ? 0 : params.length;
            for (Method method : service.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == count) {
                    return method.invoke(service, params);
                }
            }
            throw new KDException("no method " + methodName + " with " + count + " arguments in " + serviceName, null);
        } catch (InvocationTargetException e) {
            throw new KDException(e.getCause().getMessage(), e.getCause());
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new KDException(e.toString(), e);
        }
    }
}
