/* Stand-in for the host platform's AI select list: a title and its items. */
package kd.bos.ai.model;

import java.util.List;

public class SelectsModel {

    private final String title;
    private final List<SelectItem> selects;

    public SelectsModel(String title, List<SelectItem> selects) {
        this.title = title;
        this.selects = selects;
    }

    public String getTitle() {
        return title;
    }

    public List<SelectItem> getSelects() {
        return selects;
    }

    public static class SelectItem {

        private final String value;
        private final String label;

        public SelectItem(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
