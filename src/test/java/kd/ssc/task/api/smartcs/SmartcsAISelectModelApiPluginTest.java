/*
 * Tests that the "groups" AI command turns the file's service groups into a selects reply, and
 * that having no groups still gives success. The data is reloaded before every test, because the
 * second test removes serviceGroups from it.
 */
package kd.ssc.task.api.smartcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.Calls;
import standin.StandinData;

class SmartcsAISelectModelApiPluginTest {

    @BeforeEach
    void load() {
        StandinData.load("stubs/standin-data.json");
    }

    @Test
    void groupsBecomeSelectItems() {
        ApiResult result = Calls.ai(new SmartcsAISelectModelApiPlugin(), "groups", new HashMap<>());
        assertTrue(result.getSuccess());
        // The single group becomes one select item, labelled Expense claims with value s1,s2,
        // under a fixed title. The reply type is selects.
        assertEquals("{\"content\":{\"selects\":[{\"label\":\"Expense claims\",\"value\":\"s1,s2\"}],\"title\":\"客服分组\"},\"type\":\"selects\"}",
                JSON.toJSONString(result.getData()));
    }

    @Test
    void noGroupsLeaveSuccessWithoutData() {
        // Removing the key leaves nothing to list, and the reply is then a success with no data at
        // all, rather than an empty select list.
        StandinData.get().remove("serviceGroups");
        ApiResult result = Calls.ai(new SmartcsAISelectModelApiPlugin(), "groups", new HashMap<>());
        assertTrue(result.getSuccess());
        assertNull(result.getData());
    }
}
