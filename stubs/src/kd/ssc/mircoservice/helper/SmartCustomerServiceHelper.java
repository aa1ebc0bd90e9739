/* Stand-in for the smart customer service micro-service: its groups come from the stand-in data's
   serviceGroups; a call for an agent picks the first of the request's staffIds. */
package kd.ssc.mircoservice.helper;

import com.alibaba.fastjson.JSON;

import kd.bos.dataentity.utils.StringUtils;
import kd.ssc.mircoservice.result.ServiceResult;
import standin.StandinData;

public class SmartCustomerServiceHelper {

    public static String getGroups(String json) {
        ServiceResult<Object> result = new ServiceResult<>();
        result.setSuccess(true);
        result.setData(StandinData.get().getJSONArray("serviceGroups"));
        return JSON.toJSONString(result);
    }

    public static String callCustomerService(String json) {
        String staffIds = JSON.parseObject(json).getString("staffIds");
        ServiceResult<String> result = new ServiceResult<>();
        if (StringUtils.isBlank(staffIds)) {
            result.setMessage("No customer service staff was given.");
        } else {
            result.setSuccess(true);
            result.setData(staffIds.split(",")[0].trim());
        }
        return JSON.toJSONString(result);
    }
}
