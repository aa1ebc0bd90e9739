/* Stand-in for the task app's task and credit services: tasks kept in memory under ids 1, 2, ...;
   every query answers the JSON array of the tasks that match it. */
package kd.ssc.task.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

/**
 * Tasks are stored as copies of the given maps; imageReady flags each whose imagenumber text
 * matches, and all seven queries run find, where a key a task lacks excludes nothing, so an empty
 * query returns every task.
 */
public class TaskServiceImpl implements ITaskService, ICreditService {

    private final Map<Long, Map<String, Object>> tasks = new LinkedHashMap<>();

    @Override
    public synchronized Long createTask(Map<String, Object> task) {
        Long id = (long) tasks.size() + 1;
        tasks.put(id, new HashMap<>(task));
        return id;
    }

    @Override
    public synchronized void imageReady(String imageNumber) {
        for (Map<String, Object> task : tasks.values()) {
            if (imageNumber.equals(String.valueOf(task.get("imagenumber")))) {
                task.put("imageready", true);
            }
        }
    }

    /** The tasks that, for each query entry whose key they also hold, hold an equal value as text. */
    private synchronized String find(Map<String, Object> query) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> task : tasks.values()) {
            boolean match = true;
            for (Map.Entry<String, Object> entry : query.entrySet()) {
                if (task.containsKey(entry.getKey())
                        && !String.valueOf(task.get(entry.getKey())).equals(String.valueOf(entry.getValue()))) {
                    match = false;
                }
            }
            if (match) {
                found.add(task);
            }
        }
        return JSON.toJSONString(found);
    }

    @Override
    public String getAuditMessage(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getCreditLevelByUserId(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getCreditInfoByUserId(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getIncomeReceiptBoardData(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getExpenseBoardShowData(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getExpenseBoardOrgData(Map<String, Object> query) {
        return find(query);
    }

    @Override
    public String getCreditBoardData(Map<String, Object> query) {
        return find(query);
    }
}
