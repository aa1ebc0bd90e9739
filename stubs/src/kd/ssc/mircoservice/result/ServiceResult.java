/* Stand-in for the smart customer service micro-service's result. */
package kd.ssc.mircoservice.result;

import kd.bos.entity.api.ApiResult;

public class ServiceResult<T> {

    private boolean success;
    private String errorCode;
    private String message;
    private T data;

    public ApiResult toApiResultWithoutData() {
        ApiResult result = new ApiResult();
        result.setSuccess(success);
        result.setErrorCode(errorCode);
        result.setMessage(message);
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
