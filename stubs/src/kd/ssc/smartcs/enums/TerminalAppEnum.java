/* Stand-in for the smart customer service module's chat channels, each with its app id. */
package kd.ssc.smartcs.enums;

public enum TerminalAppEnum {

    YZJ_CHATBOT("yzjchatbot"),
    NATIVE_CHATBOT("nativechatbot"),
    APP_CHATBOT("appchatbot");

    private final String appId;

    TerminalAppEnum(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
