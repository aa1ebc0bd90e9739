/*
 * Tests fastjson binding of UpdateTaskPriority. The string "50" is read as the number 50, and each
 * item of billInfoList exposes its billId. A non-numeric priority makes parseObject throw a
 * RuntimeException.
 */
package kd.ssc.task.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

class UpdateTaskPriorityTest {

    @Test
    void readsTheRequest() {
        UpdateTaskPriority request = JSON.parseObject(
                "{\"taskPriority\":\"50\",\"billInfoList\":[{\"billId\":\"B1\"}]}", UpdateTaskPriority.class);
        assertEquals(50, request.getTaskPriority());
        assertEquals("B1", request.getBillInfoList().get(0).getBillId());
    }

    @Test
    void nonNumericPriorityThrows() {
        assertThrows(RuntimeException.class, () -> JSON.parseObject("{\"taskPriority\":\"high\"}", UpdateTaskPriority.class));
    }
}
