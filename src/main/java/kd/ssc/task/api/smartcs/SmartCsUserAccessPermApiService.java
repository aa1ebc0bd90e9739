/*
 * Answers the AI command getSmartCSPermission with the permission data of one chatbot user.
 * doAICommand checks the command code, then validateParams checks the terminal name and open id,
 * and only after both pass maps the terminal name to its app id and asks
 * SmartcsUserAccessPermHelper for the permission map, returned under "permissions". Each failure
 * sets success false with code 01 (wrong command), 02 (empty parameter), 03 (no permission data)
 * or 04 (unsupported terminal) and stops.
 */
package kd.ssc.task.api.smartcs;

import java.util.HashMap;
import java.util.Map;

import kd.bos.bill.AbstractBillWebApiPlugin;
import kd.bos.bill.events.AICommandEvent;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;
import kd.ssc.smartcs.enums.TerminalAppEnum;
import kd.ssc.smartcs.util.SmartcsUserAccessPermHelper;

/**
 * 智能CS用户权限信息接口
 *
 */
public class SmartCsUserAccessPermApiService extends AbstractBillWebApiPlugin {

    private static final String CMD_CODE = "getSmartCSPermission";

    private static final String[] errCodes = {"01", "02", "03", "04"};

    private static final String AI_DEVICE = "AI_DEVICE";
    private static final String OPENID = "openId";

    @Override
    public void doAICommand(AICommandEvent e) {
        super.doAICommand(e);
        AICommand cmd = e.getCommand();
        ApiResult result = e.getResult();

        if (!CMD_CODE.equals(cmd.getCommand())) {
            result.setSuccess(false);
            result.setErrorCode(errCodes[0]);
            result.setMessage(ResManager.loadKDString("AI命令操作码错误", "SmartCsUserAccessPermApiService_3", "ssc-task-webapi"));
            return;
        }

        Map<String, Object> params = cmd.getParameter();
        // validateParams has already written the failure into result, so the method only needs to
        // return.
        if (!this.validateParams(result, params)) return;

        String appId = (String) params.get(AI_DEVICE);
        String userId = (String) params.get(OPENID);

        // By now appId matched one of three enum constant names in validateParams, so valueOf
        // finds a constant.
        Map<String, Object> userPermMap = SmartcsUserAccessPermHelper.getPermSSCAndRole(TerminalAppEnum.valueOf(appId).getAppId(), userId);

        // A null map from the helper means no permission data for this app and user pair.
        if (userPermMap == null) {
            result.setSuccess(false);
            result.setErrorCode(errCodes[2]);
            result.setMessage(ResManager.loadKDString("未查询到该用户的权限信息，请检查入参是否正确。",
                    "SmartCsUserAccessPermApiService_1", "ssc-task-webapi"));
            return;
        }

        result.setSuccess(true);
        // 设置返回数据
        Map<String, Object> data = new HashMap<>(1);
        data.put("permissions", userPermMap);
        result.setData(data);
    }

    private boolean validateParams(ApiResult result, Map<String, Object> params) {
        // 非空校验
        String appId = (String) params.get(AI_DEVICE);
        String userId = (String) params.get(OPENID);
        StringBuilder sb = new StringBuilder();

        // An empty terminal name is reported on its own; openId is required only for YZJ_CHATBOT
        // and NATIVE_CHATBOT, not for APP_CHATBOT.
        if (StringUtils.isEmpty(appId)) {
            sb.append(AI_DEVICE);
        } else if (TerminalAppEnum.YZJ_CHATBOT.name().equals(appId) || TerminalAppEnum.NATIVE_CHATBOT.name().equals(appId)) {
            if (StringUtils.isEmpty(userId)) {
                if (sb.length() > 0) {
                    sb.append("、 ");
                }
                sb.append(OPENID);
            }
        }

        if (sb.length() > 0) {
            result.setSuccess(false);
            result.setErrorCode(errCodes[1]);
            // The message names the empty parameters, e.g. with openId missing it reads
            // 入参“openId”不能为空。
            result.setMessage(String.format(ResManager.loadKDString("入参“%s”不能为空。",
                    "SmartCsUserAccessPermApiService_0", "ssc-task-webapi"), sb.toString()));
            return false;
        }

        // 小K通道合法性校验
        if (!TerminalAppEnum.YZJ_CHATBOT.name().equals(appId) && !TerminalAppEnum.NATIVE_CHATBOT.name().equals(appId)
                && !TerminalAppEnum.APP_CHATBOT.name().equals(appId)) {
            // Reached by a non-empty terminal name outside the three chatbots, e.g. "ABC", which
            // passed the empty check because openId is only demanded for two of them.
            result.setSuccess(false);
            result.setErrorCode(errCodes[3]);
            result.setMessage(ResManager.loadKDString("仅支持云之家原生小K和云之家轻应用小K。",
                    "SmartCsUserAccessPermApiService_2", "ssc-task-webapi"));
            return false;
        }
        return true;
    }


}
