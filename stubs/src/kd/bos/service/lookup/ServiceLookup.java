/* Stand-in for the host platform's service lookup: it knows one service, the DispatchService. */
package kd.bos.service.lookup;

import kd.bos.service.DispatchService;

public class ServiceLookup {

    private static final DispatchService DISPATCH = new DispatchService();

    public static <T> T lookup(Class<T> type, String appId) {
        return lookup(type);
    }

    public static <T> T lookup(Class<T> type) {
        return type == DispatchService.class ? type.cast(DISPATCH) : null;
    }

    public static Object lookup(String name) {
        boolean known = DispatchService.class.getName().equals(name) || DispatchService.class.getSimpleName().equals(name);
        return known ? DISPATCH : null;
    }
}
