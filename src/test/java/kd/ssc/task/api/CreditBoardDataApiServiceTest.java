/*
 * Tests how CreditBoardDataApiService checks sscid, starttime and endtime, and that a valid range
 * reaches the credit data. A task is first stored through ExpenseCustomerApiService's
 * invokeTaskService. The board's JSON text is then searched for that task's score.
 */
package kd.ssc.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.entity.api.ApiResult;

class CreditBoardDataApiServiceTest {

    private ApiResult board(String start, String end) {
        String params = "{\"sscid\":\"CB\",\"starttime\":\"" + start + "\",\"endtime\":\"" + end + "\"}";
        return new CreditBoardDataApiService().doCustomService(JSON.parseObject(params));
    }

    @Test
    void exactlyOneYearReachesTheBackEnd() {
        // This stores a task with sscid CB and score 90, so the board query for CB has a row to
        // find.
        new ExpenseCustomerApiService().invokeTaskService("createTask", JSON.parseObject("{\"sscid\":\"CB\",\"score\":90}"));
        // 2025-03-01 to 2026-03-01 is exactly one year, which is still allowed.
        ApiResult result = board("2025-03-01", "2026-03-01");
        assertTrue(result.getSuccess());
        assertTrue(((String) result.getData()).contains("\"score\":90"));
    }

    @Test
    void rejectsMissingOrWrongDates() {
        // Each of the three fields adds its own message, and they are joined in sscid, starttime,
        // endtime order. The empty starttime counts as missing.
        ApiResult missing = new CreditBoardDataApiService().doCustomService(JSON.parseObject("{\"starttime\":\"\"}"));
        assertEquals("The value of parameter sscid cannot be empty;The value of parameter starttime cannot be empty;"
                + "The value of parameter endtime cannot be empty;", missing.getMessage());
        assertEquals("请输入正确的日期格式，示例：yyyy-MM-dd", board("2025-03-01", "March").getMessage());
        assertEquals("The value of startTime must be less than endTime;", board("2025-03-02", "2025-03-01").getMessage());
        // 2025-02-28 to 2026-03-01 is one year and one day, which is just past the limit.
        ApiResult tooLong = board("2025-02-28", "2026-03-01");
        assertFalse(tooLong.getSuccess());
        assertEquals("The range of date cannot exceed one year;", tooLong.getMessage());
    }
}
