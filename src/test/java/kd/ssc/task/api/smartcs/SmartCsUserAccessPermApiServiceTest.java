/*
 * Tests the getSmartCSPermission AI command of SmartCsUserAccessPermApiService, called through
 * Calls.ai with a parsed JSON parameter map. The data file is loaded once for the whole class. A
 * successful call gives a map whose permissions entry equals the file's permissions for the
 * device's app id and openId. Each failure carries a two-digit error code.
 */
package kd.ssc.task.api.smartcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.Calls;
import standin.StandinData;

class SmartCsUserAccessPermApiServiceTest {

    @BeforeAll
    static void load() {
        StandinData.load("stubs/standin-data.json");
    }

    private ApiResult permission(String command, String parameter) {
        return Calls.ai(new SmartCsUserAccessPermApiService(), command, JSON.parseObject(parameter));
    }

    @Test
    void givesThePermissionsOfTheChatUser() {
        ApiResult result = permission("getSmartCSPermission", "{\"AI_DEVICE\":\"YZJ_CHATBOT\",\"openId\":\"u1\"}");
        assertTrue(result.getSuccess());
        // YZJ_CHATBOT has app id yzjchatbot in TerminalAppEnum, so u1's entry under that id is the
        // expected value.
        assertEquals(StandinData.section("permissions").getJSONObject("yzjchatbot").get("u1"),
                ((Map<?, ?>) result.getData()).get("permissions"));
    }

    @Test
    void errorCodes() {
        // 01 is given for a command name the plug-in does not handle.
        assertEquals("01", permission("other", "{\"AI_DEVICE\":\"YZJ_CHATBOT\",\"openId\":\"u1\"}").getErrorCode());
        // 02 is given when AI_DEVICE is missing, and also when YZJ_CHATBOT comes without an
        // openId.
        assertEquals("02", permission("getSmartCSPermission", "{\"openId\":\"u1\"}").getErrorCode());
        ApiResult noOpenId = permission("getSmartCSPermission", "{\"AI_DEVICE\":\"YZJ_CHATBOT\"}");
        assertEquals("02", noOpenId.getErrorCode());
        assertEquals("入参“openId”不能为空。", noOpenId.getMessage());
        assertEquals("03", permission("getSmartCSPermission", "{\"AI_DEVICE\":\"NATIVE_CHATBOT\",\"openId\":\"u1\"}").getErrorCode());
        // 04 is given for WEB, which is not a TerminalAppEnum name. NATIVE_CHATBOT is one, and it
        // got 03 instead.
        assertEquals("04", permission("getSmartCSPermission", "{\"AI_DEVICE\":\"WEB\",\"openId\":\"u1\"}").getErrorCode());
        // APP_CHATBOT passes validation without openId and reaches the permission lookup.
        assertEquals("03", permission("getSmartCSPermission", "{\"AI_DEVICE\":\"APP_CHATBOT\"}").getErrorCode());
    }
}
