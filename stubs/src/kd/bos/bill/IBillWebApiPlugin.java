/* Stand-in for the host platform's web API plug-in type: the two calls the host makes on a plug-in. */
package kd.bos.bill;

import java.util.Map;

import kd.bos.bill.events.AICommandEvent;
import kd.bos.entity.api.ApiResult;

public interface IBillWebApiPlugin {

    default ApiResult doCustomService(Map<String, Object> params) {
        return ApiResult.fail(getClass().getName() + " has no custom service");
    }

    default void doAICommand(AICommandEvent e) {
    }
}
