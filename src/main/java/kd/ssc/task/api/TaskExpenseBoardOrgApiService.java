/*
 * A web API plugin that forwards the parameter map, without any checks, to the inherited
 * invokeTaskService as getExpenseBoardOrgData and wraps the string reply as success.
 */
package kd.ssc.task.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.customerbase.TaskCustomerApi;

public class TaskExpenseBoardOrgApiService  extends TaskCustomerApi implements IBillWebApiPlugin{
	private static final String METHOD_GET_EXPENSEBOARDORGDATA = "getExpenseBoardOrgData";

	public ApiResult doCustomService(Map params){
		// Every Exception is caught and returned as an error result instead of propagating.
		try {
			String retData = invokeTaskService(METHOD_GET_EXPENSEBOARDORGDATA, params);
			return ApiResult.success(retData);
		} catch (Exception exp) {
			return ApiResult.ex(exp);
		}
	}
}
