/*
 * A web API plugin that rejects a blank userid with a localized failure. Otherwise it passes the
 * full parameter map to the inherited invokeTaskService under the getCreditLevelByUserId method
 * name and returns the string reply as success.
 */
package kd.ssc.task.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.api.ApiResult;
import kd.bos.exception.KDException;
import kd.ssc.task.api.customerbase.TaskCustomerApi;

public class ExpenseCustomerApiService extends TaskCustomerApi implements IBillWebApiPlugin{
	
	private static final String METHOD_GETCREDITLEVELBYID = "getCreditLevelByUserId";
	
	@Override
	public ApiResult doCustomService(Map params)
	{
		// A non-String userid throws ClassCastException here instead of producing a failure
		// result.
		String userid = (String)params.get("userid");
		if(StringUtils.isBlank(userid)){
			return ApiResult.fail(ResManager.loadKDString("参数名“user id”值不能为空。","ExpenseCustomerApiService_0", "ssc-task-webapi"));
		}
		
		// Only KDException is turned into an error result, so any other runtime exception leaves
		// this method.
		try{
			//反射get方法
			String ret = invokeTaskService(METHOD_GETCREDITLEVELBYID, params);	
			return ApiResult.success(ret);
		}
		catch (KDException ex)
		{
			return ApiResult.ex(ex);
		}
	}
}
