/* Stand-in for the host platform's web API request context: the host sets one per request. */
package kd.bos.api;

import com.alibaba.fastjson.JSON;

import kd.bos.entity.api.ApiResult;

public class ApiRequestContext {

    private static final ThreadLocal<ApiRequestContext> CURRENT = new ThreadLocal<>();

    private final String postData;
    private ApiResult reply;

    public ApiRequestContext(String postData) {
        this.postData = postData;
    }

    public static ApiRequestContext get() {
        return CURRENT.get();
    }

    public static void set(ApiRequestContext context) {
        CURRENT.set(context);
    }

    public String getPostData() {
        return postData;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPostData(Class<T> type) {
        return type == String.class ? (T) postData : JSON.parseObject(postData, type);
    }

    public void writeSuccess() {
        writeSuccess(null);
    }

    public void writeSuccess(Object data) {
        reply = ApiResult.success(data);
    }

    /** What the plug-in wrote, for the host to send; null when it wrote nothing. */
    public ApiResult getReply() {
        return reply;
    }
}
