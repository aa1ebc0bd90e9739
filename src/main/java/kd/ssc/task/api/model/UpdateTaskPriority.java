/*
 * Request body for changing the priority of task-center bills: one priority value and the list of
 * bills it applies to, both declared required for the open API.
 */
package kd.ssc.task.api.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.ssc.task.api.serialize.CustomDeserialize;

/**
 * 修改任务中心单据优先级
 */
@ApiModel
public class UpdateTaskPriority implements Serializable {

    /**
     * Read through CustomDeserialize, which takes the value as a string and converts it to
     * Integer, so "50" becomes 50 and non-numeric text fails with NumberFormatException.
     */
    @ApiParam(value = "优先级值", required = true, example = "50")
    @JSONField(deserializeUsing = CustomDeserialize.class)
    private Integer taskPriority;

    @Valid
    @ApiParam(value = "单据信息", required = true)
    private List<BillInfo> billInfoList;

    public Integer getTaskPriority() {
        return taskPriority;
    }

    public void setTaskPriority(Integer taskPriority) {
        this.taskPriority = taskPriority;
    }

    public List<BillInfo> getBillInfoList() {
        return billInfoList;
    }

    public void setBillInfoList(List<BillInfo> billInfoList) {
        this.billInfoList = billInfoList;
    }
}
