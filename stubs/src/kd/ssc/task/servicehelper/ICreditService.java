/* Stand-in for the task app's credit service, as the web API plug-ins call it. */
package kd.ssc.task.servicehelper;

import java.util.Map;

public interface ICreditService {

    String getCreditBoardData(Map<String, Object> query);
}
