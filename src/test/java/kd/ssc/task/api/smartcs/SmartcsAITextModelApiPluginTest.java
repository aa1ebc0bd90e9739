/*
 * Tests that the "call" AI command links the chat to the first of the given staff ids, and that a
 * failed call becomes a text reply. The link scheme, private or public, is chosen by the yzjurl
 * app parameter. The data is reloaded before each test because one test changes yzjurl.
 */
package kd.ssc.task.api.smartcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.ai.model.ResponseModel;
import kd.bos.ai.model.UrlModel;
import kd.bos.entity.api.ApiResult;
import kd.ssc.task.api.Calls;
import standin.StandinData;

class SmartcsAITextModelApiPluginTest {

    @BeforeEach
    void load() {
        StandinData.load("stubs/standin-data.json");
    }

    private ApiResult call(String parameter) {
        return Calls.ai(new SmartcsAITextModelApiPlugin(), "call", JSON.parseObject(parameter));
    }

    private String url() {
        // The reply data is a ResponseModel whose content is a UrlModel, and the test reads the
        // link from it.
        return ((UrlModel) ((ResponseModel) call("{\"staffIds\":\"s2,s1\"}").getData()).getContent()).getUrl();
    }

    @Test
    void linksTheFirstAgentOverThePrivateProtocol() {
        // s2 is chosen because it comes first in "s2,s1", not because it sorts lowest.
        assertEquals("cloudhub-private://chat?openId=s2", url());
    }

    @Test
    void usesThePublicProtocolForThePublicAddress() {
        StandinData.section("appParams").getJSONObject("83bfebc8000037ac").put("yzjurl", "https://www.yunzhijia.com");
        assertEquals("cloudhub://chat?openId=s2", url());
    }

    @Test
    void aFailedResultWithMessageBecomesText() {
        // With no staffIds, the helper fails with a message, yet the AI result still succeeds and
        // carries that message as its text content.
        ApiResult result = call("{}");
        assertTrue(result.getSuccess());
        assertEquals(result.getMessage(), ((ResponseModel) result.getData()).getContent());
    }
}
