/* Stand-in for the host platform's AI command event: the command and the result the plug-in fills. */
package kd.bos.bill.events;

import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;

public class AICommandEvent {

    private final AICommand command;
    private ApiResult result;

    public AICommandEvent(AICommand command, ApiResult result) {
        this.command = command;
        this.result = result;
    }

    public AICommand getCommand() {
        return command;
    }

    public ApiResult getResult() {
        return result;
    }

    public void setResult(ApiResult result) {
        this.result = result;
    }
}
