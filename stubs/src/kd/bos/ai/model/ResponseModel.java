/* Stand-in for the host platform's AI reply model: a reply type and its content. */
package kd.bos.ai.model;

public class ResponseModel {

    private final String type;
    private final Object content;

    private ResponseModel(String type, Object content) {
        this.type = type;
        this.content = content;
    }

    public static ResponseModel createTextResponse(String text) {
        return new ResponseModel("text", text);
    }

    public static ResponseModel createSelectsResponse(SelectsModel selects) {
        return new ResponseModel("selects", selects);
    }

    public static ResponseModel createUrlResponse(UrlModel url) {
        return new ResponseModel("url", url);
    }

    public String getType() {
        return type;
    }

    public Object getContent() {
        return content;
    }
}
