/*
 * Tests both MServiceUtil classes, task and image. Asking for DispatchService by class, or by
 * simple name in the image one, gives an instance. An unknown type or name throws a
 * RuntimeException.
 */
package kd.ssc.task.util;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import kd.bos.service.DispatchService;

class MServiceUtilTest {

    @Test
    void taskUtilGivesKnownServicesAndThrowsForOthers() {
        assertNotNull(MServiceUtil.getService(DispatchService.class));
        // String is not a service type, so getService has to throw rather than return null.
        assertThrows(RuntimeException.class, () -> MServiceUtil.getService(String.class));
    }

    @Test
    void imageUtilGivesKnownServicesAndThrowsForOthers() {
        assertNotNull(kd.ssc.image.util.MServiceUtil.getService(DispatchService.class));
        assertNotNull(kd.ssc.image.util.MServiceUtil.<DispatchService>getService("DispatchService"));
        assertThrows(RuntimeException.class, () -> kd.ssc.image.util.MServiceUtil.getService("ITaskService"));
    }
}
