/*
 * Sends an AI command's parameters as JSON to the smart customer service group lookup and turns
 * the reply into a selection list of service groups. doAICommand parses the reply into a
 * ServiceResult; on success each group becomes one select item built from staffIds and groupName,
 * and on a business failure the message is returned as a text reply marked successful. An
 * exception becomes ApiResult.ex, and the finally block sets the event result and clears the
 * per-thread command on every path.
 */
package kd.ssc.task.api.smartcs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kd.bos.ai.model.ResponseModel;
import kd.bos.ai.model.SelectsModel;
import kd.bos.bill.AbstractBillWebApiPlugin;
import kd.bos.bill.events.AICommandEvent;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;
import kd.bos.entity.plugin.support.util.CollectionUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;
import kd.ssc.mircoservice.helper.SmartCustomerServiceHelper;
import kd.ssc.mircoservice.result.ServiceResult;

/**
 * 创建客服分组model
 *
 */
public class SmartcsAISelectModelApiPlugin extends AbstractBillWebApiPlugin {

    private static final Log logger = LogFactory.getLog(SmartcsAISelectModelApiPlugin.class);

    /**
     * Holds the command name for the calling thread during doAICommand; removed in finally so a
     * pooled thread does not keep it into the next request.
     */
    private static final ThreadLocal<String> command = new ThreadLocal<String>();

    @Override
    public void doAICommand(AICommandEvent e) {
        String c = e.getCommand().getCommand();
        logger.info("SmartCustomerServiceApiPlugin doAICommand:{} accept a request:", JSON.toJSONString(e));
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
            logger.error("SmartCustomerServiceApiPlugin doAICommand:{} occur exception:{}", c,
                    ExceptionUtils.getExceptionStackTraceMessage(ex));
            // The return does not skip finally, so the exception result built above still reaches
            // the event.
            return;
        } finally {
            command.remove();
            logger.info("SmartCustomerServiceApiPlugin doAICommand:{} response result:{}", c, JSON.toJSONString(apiResult));
            e.setResult(apiResult);
        }

    }

    private ServiceResult invokeService(AICommandEvent e) {
        //get params
        AICommand aiCommand = e.getCommand();
        String params = JSON.toJSONString(aiCommand.getParameter());

        String jsonResult = SmartCustomerServiceHelper.getGroups(params);
        // Parsed as a raw ServiceResult, so the data type is not checked; it is handed to the list
        // or string helper depending on the success flag.
        return JSON.parseObject(jsonResult, ServiceResult.class);
    }

    private void setApiResultData(ApiResult apiResult, ServiceResult<List<JSONObject>> serviceResult) {
        List<JSONObject> assistantDataList = serviceResult.getData();

        // A null or empty group list leaves the result without data while keeping its success
        // status.
        if (!CollectionUtils.isEmpty(assistantDataList)) {
            SelectsModel selectsModel = this.createSelectsModel(assistantDataList);
            ResponseModel responseModel = ResponseModel.createSelectsResponse(selectsModel);
            apiResult.setData(responseModel);
        }
    }

    private SelectsModel createSelectsModel(List<JSONObject> assistantDataList) {
        List<SelectsModel.SelectItem> selects = new ArrayList<>(assistantDataList.size());
        for (JSONObject obj : assistantDataList) {
            // Example: {"staffIds":"1,2","groupName":"Finance"} becomes an item built from "1,2"
            // and "Finance".
            SelectsModel.SelectItem item = new SelectsModel.SelectItem(obj.getString("staffIds"), obj.getString("groupName"));
            selects.add(item);
        }

        String title = ResManager.loadKDString("客服分组", "SmartcsAISelectModelApiPlugin_1", "ssc-task-webapi");

        return new SelectsModel(title, selects);
    }

    private void setApiBizErrorResultData(ApiResult apiResult, ServiceResult<String> serviceResult) {
        String message = serviceResult.getMessage();
        logger.info("SmartcsAITextModelApiPlugin data:{} from microservice",
                message);
        // A business failure with a message is turned into a successful text reply so the chat
        // shows that message; with a null message the failure result is kept unchanged.
        if (message != null) {
            ResponseModel content = ResponseModel.createTextResponse(message);
            apiResult.setData(content);
            apiResult.setSuccess(true);
            apiResult.setErrorCode("success");
        }
    }
}
