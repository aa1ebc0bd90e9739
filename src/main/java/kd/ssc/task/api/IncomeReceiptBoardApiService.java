/*
 * A web API plugin that forwards the parameter map, without any checks, to the inherited
 * invokeTaskService as getIncomeReceiptBoardData and returns the string reply as success.
 */
package kd.ssc.task.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.customerbase.TaskCustomerApi;

public class IncomeReceiptBoardApiService extends TaskCustomerApi
		implements IBillWebApiPlugin
{
  private static final String METHOD_GET_INCOMERECEIPTBOARDDATA = "getIncomeReceiptBoardData";

  @SuppressWarnings("rawtypes")
public ApiResult doCustomService(Map params)
  {
	  try {
		// Every Exception becomes an error result.
		String retData = invokeTaskService(METHOD_GET_INCOMERECEIPTBOARDDATA, params);
		// A null reply is still wrapped as success.
		return ApiResult.success(retData);
	} catch (Exception exp) {
		return ApiResult.ex(exp);
	}
  }
}
