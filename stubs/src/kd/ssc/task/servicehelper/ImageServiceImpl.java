/* Stand-in for the task app's image service: rows of the old/new image map kept in memory by billID,
   under the field names of BillImageMapInfo; the XML methods read and write elements of those names. */
package kd.ssc.task.servicehelper;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ImageServiceImpl implements ImageService {

    private static final String[] FIELDS = {"id", "easID", "creatorID", "createTime", "modifierID", "modifyTime",
            "sscID", "billID", "imageNumber", "imageUrl", "imageState", "sscUnitID", "scanClientIP", "scanTime",
            "scanUserID"};

    private final Map<String, Map<String, String>> rows = new LinkedHashMap<>();

    @Override
    public synchronized Boolean invokeSynBillImageMap(HashMap<String, Object> input) {
        if (input.get("billID") == null) {
            return false;
        }
        Map<String, String> row = new HashMap<>();
        for (String field : FIELDS) {
            if (input.get(field) != null) {
                row.put(field, String.valueOf(input.get(field)));
            }
        }
        rows.put(row.get("billID"), row);
        return true;
    }

    @Override
    public synchronized String getImageInfo(String xml) {
        return toXml(rows.get(read(xml, "billID")));
    }

    @Override
    public synchronized String imageReady(String xml) {
        String imageNumber = read(xml, "imageNumber");
        for (Map<String, String> row : rows.values()) {
            if (imageNumber != null && imageNumber.equals(row.get("imageNumber"))) {
                row.put("imageState", "1");
            }
        }
        return imageNumber;
    }

    @Override
    public synchronized String updateImageState(String xml) {
        String imageNumber = read(xml, "imageNumber");
        for (Map<String, String> row : rows.values()) {
            if (imageNumber != null && imageNumber.equals(row.get("imageNumber"))) {
                row.put("imageState", read(xml, "imageState"));
                return toXml(row);
            }
        }
        return toXml(null);
    }

    /** The text of the first element of that name in the XML, or null when it has none. */
    private static String read(String xml, String name) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            Node node = doc.getElementsByTagName(name).item(0);
            return node == null ? null : node.getTextContent();
        } catch (Exception e) {
            throw new IllegalArgumentException("not XML: " + xml, e);
        }
    }

    /** The row as an image element with one child a field; an empty element for no row. */
    private static String toXml(Map<String, String> row) {
        StringBuilder xml = new StringBuilder("<image>");
        for (String field : FIELDS) {
            if (row != null && row.get(field) != null) {
                String text = row.get(field).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                xml.append('<').append(field).append('>').append(text).append("</").append(field).append('>');
            }
        }
        return xml.append("</image>").toString();
    }
}
