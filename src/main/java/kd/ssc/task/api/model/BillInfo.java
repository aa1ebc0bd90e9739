/*
 * Serializable request model holding one bill's id, where the ApiParam annotation marks billId as
 * a required parameter of the open API.
 */
package kd.ssc.task.api.model;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 任务中心的一张单据
 */
@ApiModel
public class BillInfo implements Serializable {

    @ApiParam(value = "单据id", required = true)
    private String billId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
