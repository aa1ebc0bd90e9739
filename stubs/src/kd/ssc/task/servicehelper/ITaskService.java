/* Stand-in for the task app's task service, as the web API plug-ins call it. */
package kd.ssc.task.servicehelper;

import java.util.Map;

public interface ITaskService {

    Long createTask(Map<String, Object> task);

    void imageReady(String imageNumber);

    String getAuditMessage(Map<String, Object> query);

    String getCreditLevelByUserId(Map<String, Object> query);

    String getCreditInfoByUserId(Map<String, Object> query);

    String getIncomeReceiptBoardData(Map<String, Object> query);

    String getExpenseBoardShowData(Map<String, Object> query);

    String getExpenseBoardOrgData(Map<String, Object> query);
}
