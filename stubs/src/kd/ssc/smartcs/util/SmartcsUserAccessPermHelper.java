/* Stand-in for the smart customer service module's user permissions: the stand-in data's
   permissions[appId][userId]. */
package kd.ssc.smartcs.util;

import java.util.Map;

import com.alibaba.fastjson.JSONObject;

import standin.StandinData;

public class SmartcsUserAccessPermHelper {

    public static Map<String, Object> getPermSSCAndRole(String appId, String userId) {
        JSONObject users = StandinData.section("permissions").getJSONObject(appId);
        return users == null ? null : users.getJSONObject(userId);
    }
}
