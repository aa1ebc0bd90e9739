/* Stand-in for the task app's service factory: one in-memory instance of each back-end service for
   the life of the process. */
package kd.ssc.task.servicehelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    private static final Map<String, Object> SERVICES = new HashMap<>();

    static {
        TaskServiceImpl tasks = new TaskServiceImpl();
        SERVICES.put("ITaskService", tasks);
        SERVICES.put("ICreditService", tasks);
        SERVICES.put("ImageService", new ImageServiceImpl());
    }

    public static Object getService(String name) {
        return SERVICES.get(name);
    }
}
