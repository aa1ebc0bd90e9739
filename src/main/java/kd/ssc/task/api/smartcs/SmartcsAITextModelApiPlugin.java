/*
 * Turns an AI command into a link for a human customer service chat. doAICommand sends the command
 * parameters as JSON to the customer service call, parses the reply into a ServiceResult, and on
 * success builds an iframe URL model from the returned open id; a business failure with a message
 * becomes a successful text reply instead. getProtocol picks the link scheme from a cached app
 * parameter, and the finally block sets the event result and clears the per-thread command on
 * every path, including exceptions.
 */
package kd.ssc.task.api.smartcs;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import kd.bos.ai.model.ResponseModel;
import kd.bos.ai.model.UrlModel;
import kd.bos.bill.AbstractBillWebApiPlugin;
import kd.bos.bill.events.AICommandEvent;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.bos.util.ExceptionUtils;
import kd.ssc.mircoservice.helper.SmartCustomerServiceHelper;
import kd.ssc.mircoservice.result.ServiceResult;

/**
 * 创建人工客服链接model
 *
 */
public class SmartcsAITextModelApiPlugin extends AbstractBillWebApiPlugin {

    private static final Log logger = LogFactory.getLog(SmartcsAITextModelApiPlugin.class);

    /**
     * Holds the command name for the calling thread while doAICommand runs; removed in finally so
     * pooled threads carry nothing over.
     */
    private static final ThreadLocal<String> command = new ThreadLocal<String>();

    @Override
    public void doAICommand(AICommandEvent e) {
        String c = e.getCommand().getCommand();
        logger.info("SmartcsAITextModelApiPlugin doAICommand:{} accept a request:", JSON.toJSONString(e));
        ApiResult apiResult = null;
        try {
            command.set(c);
            ServiceResult serviceResult = this.invokeService(e);
            apiResult = serviceResult.toApiResultWithoutData();
            if (apiResult.getSuccess()) {
                this.setApiResultData(apiResult, serviceResult);
            } else {
                this.setApiBizErrorResultData(apiResult, serviceResult);
            }
        } catch (Exception ex) {
            apiResult = ApiResult.ex(ex);
            logger.error("SmartcsAITextModelApiPlugin doAICommand:{} occur exception:{}", c,
                    ExceptionUtils.getExceptionStackTraceMessage(ex));
            // finally still runs after this return, so the ApiResult.ex result is set on the
            // event.
            return;
        } finally {
            command.remove();
            logger.info("SmartcsAITextModelApiPlugin doAICommand:{} response result:{}", c, JSON.toJSONString(apiResult));
            e.setResult(apiResult);
        }

    }

    private ServiceResult invokeService(AICommandEvent e) {
        //get params
        AICommand aiCommand = e.getCommand();
        String params = JSON.toJSONString(aiCommand.getParameter());

        String jsonResult = SmartCustomerServiceHelper.callCustomerService(params);
        return JSON.parseObject(jsonResult, ServiceResult.class);
    }

    private void setApiBizErrorResultData(ApiResult apiResult, ServiceResult<String> serviceResult) {
        String message = serviceResult.getMessage();
        logger.info("SmartcsAITextModelApiPlugin data:{} from microservice",
                message);
        // With a null message the failure result from the service is passed on as is.
        if (message != null) {
            ResponseModel content = ResponseModel.createTextResponse(message);
            apiResult.setData(content);
            apiResult.setSuccess(true);
            apiResult.setErrorCode("success");
        }
    }

    private void setApiResultData(ApiResult apiResult, ServiceResult<String> serviceResult) {
        String data = serviceResult.getData();
        logger.info("SmartcsAITextModelApiPlugin data:{} from microservice", data);
        // A null open id leaves a successful result that carries no data.
        if (data != null) {
            String url = this.getProtocol() + "://chat?openId=" + data;
            UrlModel urlModel = this.createUrlModel(url);
            ResponseModel content = ResponseModel.createUrlResponse(urlModel);
            apiResult.setData(content);
        }
    }

    private String getProtocol() {
        // Default scheme, kept when the parameter map is null, yzjurl differs, or loading throws.
        String protocol = "cloudhub-private";
        try {
            // The fixed identifiers set below select which cached application parameter set is
            // read.
            AppParam appParam = new AppParam();
            // 应用标识
            appParam.setAppId("83bfebc8000037ac");
            // 视图
            appParam.setViewType("15");
            // 组织
            appParam.setOrgId(100000L);
            // 账套id
            appParam.setActBookId(0L);

            Map<String, Object> stringObjectMap = SystemParamServiceHelper.loadAppParameterFromCache(appParam);
            if (stringObjectMap == null) {
                logger.error("获取系统参数失败，系统参数为空");
                return protocol;
            }

            Object yzjurl = stringObjectMap.get("yzjurl");
            // Calling equals on the literal also covers a missing or non-string yzjurl, which
            // falls back to the default scheme.
            if (!"https://www.yunzhijia.com".equals(yzjurl)) {
                return protocol;
            }

            return "cloudhub";
        } catch (Exception e) {
            // Any failure is logged and swallowed so the link is still built with the default
            // scheme.
            logger.error("获取系统参数失败", e);
        }

        return protocol;
    }

    private UrlModel createUrlModel(String url) {
        UrlModel urlModel = new UrlModel();
        // Title and content use the same localized label; setIframe asks for the link to open
        // embedded.
        urlModel.setTitle(ResManager.loadKDString("人工客服", "SmartcsAITextModelApiPlugin_1", "ssc-task-webapi"));
        urlModel.setContent(ResManager.loadKDString("人工客服", "SmartcsAITextModelApiPlugin_1", "ssc-task-webapi"));
        urlModel.setUrl(url);
        urlModel.setIframe(true);
        return urlModel;
    }
}
