/*
 * Tests five plug-ins that pass their params on to the task service. For each one, a task is
 * stored with invokeTaskService("createTask"). The plug-in must then succeed and answer with JSON
 * text that holds that task. A blank or missing userid must make the call fail.
 */
package kd.ssc.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.entity.api.ApiResult;

/** The plug-ins that hand their params on to the task service and answer its JSON. */
class CustomerApiServicesTest {

    /** Stores a task holding the params and a mark, and checks that the plug-in finds it by the params. */
    private void assertFinds(IBillWebApiPlugin plugin, String params) {
        // The plug-in's simple class name is used as the mark, so each test looks for a value that
        // only its own task carries.
        String mark = plugin.getClass().getSimpleName();
        // The mark is spliced in before the closing brace, so {"userid":"C9"} is stored as
        // {"userid":"C9","mark":"ExpenseCustomerApiService"}. The query on the next line still
        // uses the plain params.
        new ExpenseCustomerApiService().invokeTaskService("createTask", JSON.parseObject(params.replace("}", ",\"mark\":\"" + mark + "\"}")));
        ApiResult result = plugin.doCustomService(JSON.parseObject(params));
        assertTrue(result.getSuccess(), result.getMessage());
        assertTrue(((String) result.getData()).contains("\"mark\":\"" + mark + "\""));
    }

    @Test
    void creditLevel() {
        assertFinds(new ExpenseCustomerApiService(), "{\"userid\":\"C9\"}");
    }

    @Test
    void creditInfo() {
        assertFinds(new TaskCreditInfoCustomerApiService(), "{\"userid\":\"C10\"}");
    }

    @Test
    void incomeReceiptBoard() {
        assertFinds(new IncomeReceiptBoardApiService(), "{\"orgid\":\"C11\"}");
    }

    @Test
    void expenseBoard() {
        assertFinds(new TaskExpenseBoardCustomerApiService(), "{\"userid\":\"C12\"}");
    }

    @Test
    void expenseBoardByOrg() {
        assertFinds(new TaskExpenseBoardOrgApiService(), "{\"orgid\":\"C13\"}");
    }

    @Test
    void blankUserIdFails() {
        // A userid of a single space has to fail as well, not only a missing one.
        ApiResult level = new ExpenseCustomerApiService().doCustomService(JSON.parseObject("{\"userid\":\" \"}"));
        ApiResult info = new TaskCreditInfoCustomerApiService().doCustomService(JSON.parseObject("{}"));
        assertFalse(level.getSuccess() || info.getSuccess());
        // Only the missing-userid failure has its message checked.
        assertEquals("参数名“user id”值不能为空。", info.getMessage());
    }
}
