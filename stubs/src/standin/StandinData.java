/* The stand-ins' data (sections appParams, permissions, serviceGroups): the JSON file named by the
   system property standin.data, read once; none gives empty sections. */
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class StandinData {

    private static JSONObject data;

    /** Reads the file at path as the data, in place of what was read before. */
    public static synchronized void load(String path) {
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized JSONObject get() {
        if (data == null) {
            String path = System.getProperty("standin.data");
            if (path == null) {
                data = new JSONObject();
            } else {
                load(path);
            }
        }
        return data;
    }

    public static JSONObject section(String name) {
        JSONObject section = get().getJSONObject(name);
        return section == null ? new JSONObject() : section;
    }
}
