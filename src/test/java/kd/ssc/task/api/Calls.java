package kd.ssc.task.api;

import java.util.Map;

import kd.bos.api.ApiRequestContext;
import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.bill.events.AICommandEvent;
import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;

/** Calls a plug-in the way the host does. */
public class Calls {

    /** Runs an API method with the body in the current request context; gives what it wrote. */
    public static ApiResult post(Runnable method, String body) {
        ApiRequestContext context = new ApiRequestContext(body);
        ApiRequestContext.set(context);
        method.run();
        return context.getReply();
    }

    public static ApiResult ai(IBillWebApiPlugin plugin, String command, Map<String, Object> parameter) {
        AICommandEvent event = new AICommandEvent(new AICommand(command, parameter), new ApiResult());
        plugin.doAICommand(event);
        return event.getResult();
    }
}
