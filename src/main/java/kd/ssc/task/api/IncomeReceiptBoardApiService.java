package kd.ssc.task.api;

import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.customerbase.TaskCustomerApi;

public class IncomeReceiptBoardApiService extends TaskCustomerApi
		implements IBillWebApiPlugin
{
  private static final String METHOD_GET_INCOMERECEIPTSHOWDATA = "getIncomeReceiptBoardData";

  @SuppressWarnings("rawtypes")
public ApiResult doCustomService(Map params)
  {
	  try {
		// The literal matches METHOD_GET_INCOMERECEIPTSHOWDATA; keep the two in step. Every
		// Exception becomes an error result.
		String retData = invokeTaskService("getIncomeReceiptBoardData", params);
		return ApiResult.success(retData);
	} catch (Exception exp) {
		return ApiResult.ex(exp);
	}
  }
}
