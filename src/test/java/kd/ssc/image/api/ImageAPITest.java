/*
 * Tests ImageAPI through Calls.post, which puts the body in the current thread's request context,
 * runs the method and returns the reply it wrote. Each test first stores a bill-to-image row with
 * sync. It then checks the XML that getImageInfo, imageReady or updateImageState gives back for
 * that row. Each test uses its own bill id and image number.
 */
package kd.ssc.image.api;

import static kd.ssc.task.api.Calls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ImageAPITest {

    private final ImageAPI api = new ImageAPI();

    private void sync(String billId, String imageNumber) {
        // The row is JSON sent with imageState 0, while the answers come back as XML with the same
        // three fields.
        String row = "{\"billID\":\"" + billId + "\",\"imageNumber\":\"" + imageNumber + "\",\"imageState\":\"0\"}";
        // A stored row is reported as Boolean true in the reply data.
        assertEquals(true, post(api::synchronizeBillImageMap, row).getData());
    }

    @Test
    void getImageInfoGivesTheRowOfTheBill() {
        sync("I1", "IMG-I1");
        assertEquals("<image><billID>I1</billID><imageNumber>IMG-I1</imageNumber><imageState>0</imageState></image>",
                post(api::getImageInfo, "<image><billID>I1</billID></image>").getData());
    }

    @Test
    void imageReadySetsTheStateAndGivesTheNumber() {
        sync("I2", "IMG-I2");
        assertEquals("IMG-I2", post(api::imageReady, "<image><imageNumber>IMG-I2</imageNumber></image>").getData());
        assertEquals("<image><billID>I2</billID><imageNumber>IMG-I2</imageNumber><imageState>1</imageState></image>",
                post(api::getImageInfo, "<image><billID>I2</billID></image>").getData());
    }

    @Test
    void updateImageStateGivesTheUpdatedRow() {
        sync("I3", "IMG-I3");
        assertEquals("<image><billID>I3</billID><imageNumber>IMG-I3</imageNumber><imageState>2</imageState></image>",
                post(api::updateImageState, "<image><imageNumber>IMG-I3</imageNumber><imageState>2</imageState></image>").getData());
    }

    @Test
    void synchronizeBillImageMapNeedsABillId() {
        sync("I4", "IMG-I4");
        // Here the row has no billID, so the data is false, while the full row synced just before
        // in this test gave true.
        assertEquals(false, post(api::synchronizeBillImageMap, "{\"imageNumber\":\"IMG-I5\"}").getData());
    }
}
