/* Stand-in for the task app's image service, as the web API plug-ins call it. */
package kd.ssc.task.servicehelper;

import java.util.HashMap;

public interface ImageService {

    String getImageInfo(String xml);

    String imageReady(String xml);

    String updateImageState(String xml);

    Boolean invokeSynBillImageMap(HashMap<String, Object> row);
}
