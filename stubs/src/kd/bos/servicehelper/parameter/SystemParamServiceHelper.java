/* Stand-in for the host platform's app parameter cache: the stand-in data's appParams, by app id. */
package kd.bos.servicehelper.parameter;

import java.util.Map;

import kd.bos.entity.param.AppParam;
import standin.StandinData;

public class SystemParamServiceHelper {

    public static Map<String, Object> loadAppParameterFromCache(AppParam appParam) {
        return StandinData.section("appParams").getJSONObject(appParam.getAppId());
    }
}
