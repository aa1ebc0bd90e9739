/*
 * A web API plugin that checks the sscid, starttime and endtime parameters and, only if they pass,
 * forwards the whole map to the task app's getCreditBoardData service, wrapping the reply as
 * success. validateParams runs first and, on failure, leaves its messages in errorInfo, which
 * doCustomService then returns as the failure text. Both dates must parse as yyyy-MM-dd, the start
 * must not be after the end, and the span may be at most one year.
 */
package kd.ssc.task.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.customerbase.TaskCustomerApi;

public class CreditBoardDataApiService extends TaskCustomerApi implements IBillWebApiPlugin {

    /**
     * This is set by validateParams only on a failing path, so it is non-null whenever the fail
     * branch runs. It is instance state and is kept between calls on the same object.
     */
    private StringBuilder errorInfo = null;

    @Override
    public ApiResult doCustomService(Map<String, Object> params) {
        if (validateParams(params)) {
            Object result = invokeBizService("ssc", "task", "ICreditService", "getCreditBoardData", params);
            return ApiResult.success(result);
        }
        return ApiResult.fail(errorInfo.toString());
    }

    private boolean validateParams(Map<String, Object> params) {
        // A non-String value under any of these keys throws ClassCastException before any check
        // runs.
        String sscid = (String) params.get("sscid");
        String startTimeStr = (String) params.get("starttime");
        String endTimeStr = (String) params.get("endtime");
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isEmpty(sscid)) {
            sb.append("The value of parameter sscid cannot be empty;");
        }
        if (StringUtils.isEmpty(startTimeStr)) {
            sb.append("The value of parameter starttime cannot be empty;");
        }
        if (StringUtils.isEmpty(endTimeStr)) {
            sb.append("The value of parameter endtime cannot be empty;");
        }
        // The empty checks accumulate, so a request missing all three values gets all three
        // messages at once.
        if (sb.length() > 0) {
            this.errorInfo = sb;
            return false;
        }

        // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
        // instead of failing, and only text that does not fit the pattern at all reaches the
        // catch.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //因为验证了 开始结束日期不能为空，所以这里不去判断解析后的结果是否为空
        Date startTime;
        Date endTime;
        try {
            startTime = dateFormat.parse(startTimeStr);
            endTime = dateFormat.parse(endTimeStr);
        } catch (ParseException e) {
            sb.append(ResManager.loadKDString("请输入正确的日期格式，示例：yyyy-MM-dd",
                    "CreditBoardDataApiService_0", "ssc-task-webapi"));
            this.errorInfo = sb;
            return false;
        }

        if (startTime.after(endTime)) {
            sb.append("The value of startTime must be less than endTime;");
        }else if (validateDateRange(startTime, endTime)) {
            sb.append("The range of date cannot exceed one year;");
        }
        if (sb.length() > 0) {
            this.errorInfo = sb;
            return false;
        }
        return true;
    }

    //日期范围不能超过一年
    private boolean validateDateRange(Date startTime, Date endTime) {
        // Moves the end date back one calendar year and returns true when the start is strictly
        // before that. A start on the same day one year earlier passes, and a start one day
        // earlier fails.
        Calendar calen = Calendar.getInstance();
        calen.setTime(endTime);
        calen.add(Calendar.YEAR, -1);
        Date lastYear = calen.getTime();
        return startTime.before(lastYear);
    }
}
