/*
 * Routes a call to a business app's service factory through the platform dispatch service looked
 * up for that app, and invokeTaskService fixes cloud "ssc", app "task" and service "ITaskService"
 * so callers pass only a method name and arguments.
 */
package kd.ssc.task.api.customerbase;

import kd.bos.service.DispatchService;
import kd.bos.service.lookup.ServiceLookup;

public abstract class TaskCustomerApi {

    public <T> T invokeBizService(String cloudId, String appId, String serviceName, String methodName, Object... paras) {
        DispatchService service = ServiceLookup.lookup(DispatchService.class, appId);

        // For cloudId "ssc" and appId "task" this gives kd.ssc.task.servicehelper.ServiceFactory;
        // the returned value is cast unchecked to the caller's T.
        String factory = String.format("kd.%s.%s.servicehelper.ServiceFactory", cloudId, appId);
        return (T) service.invoke(factory, serviceName, methodName, paras);
    }


    public <T> T invokeTaskService(String methodName, Object... paras) {
        return invokeBizService("ssc", "task", "ITaskService", methodName, paras);
    }
}
