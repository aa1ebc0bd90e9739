/*
 * Tests TaskAPI's createTask, imageReady and getAuditMessage through Calls.post. Stored tasks are
 * read back with getAuditMessage, and each test searches that JSON text for a field it set.
 */
package kd.ssc.task.api;

import static kd.ssc.task.api.Calls.post;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.bos.entity.api.ApiResult;

class TaskAPITest {

    private final TaskAPI api = new TaskAPI();

    /** The JSON text of the tasks that match the query (tasks without its keys match too). */
    private String auditMessages(String query) {
        ApiResult result = post(api::getAuditMessage, query);
        assertTrue(result.getSuccess());
        return (String) result.getData();
    }

    @Test
    void createTaskStoresTheTask() {
        assertTrue(post(api::createTask, "{\"billid\":\"T1\",\"userid\":\"creator\"}").getSuccess());
        assertTrue(auditMessages("{\"billid\":\"T1\"}").contains("\"userid\":\"creator\""));
    }

    @Test
    void imageReadyMarksTheTasksOfThatImage() {
        post(api::createTask, "{\"billid\":\"T2\",\"imagenumber\":\"IMG-T2\"}");
        // imageReady takes the bare image number as its body, not a JSON object.
        assertTrue(post(api::imageReady, "IMG-T2").getSuccess());
        // The task was linked to the image by its imagenumber field, and it now shows imageready
        // as true.
        assertTrue(auditMessages("{\"billid\":\"T2\"}").contains("\"imageready\":true"));
    }

    @Test
    void getAuditMessageAnswersOnlyMatchingTasks() {
        post(api::createTask, "{\"billid\":\"T3\",\"message\":\"approved\"}");
        post(api::createTask, "{\"billid\":\"T4\",\"message\":\"rejected\"}");
        // Two tasks are stored, and the query on billid T4 must leave out T3's message.
        String found = auditMessages("{\"billid\":\"T4\"}");
        assertTrue(found.contains("rejected"));
        assertFalse(found.contains("approved"));
    }
}
