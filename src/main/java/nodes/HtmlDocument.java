package nodes;

import java.util.List;

/**
 * An HTML text cut into start tags (HtmlElement) and everything else (kept as text). Its toString
 * gives the text back with the changes made to its elements.
 */
public class HtmlDocument {
    private final List<Object> parts;

    public HtmlDocument(List<Object> parts) {
        this.parts = parts;
    }

    /**
     * Elements matching a selector of the form "tag", "tag[attr]" or "[attr]".
     */
    public HtmlElements select(String cssQuery) {
        String query = cssQuery.trim().toLowerCase();
        String tag = query;
        String attr = null;
        int bracket = query.indexOf('[');
        if (bracket >= 0 && query.endsWith("]")) {
            tag = query.substring(0, bracket);
            attr = query.substring(bracket + 1, query.length() - 1).trim();
        }
        HtmlElements result = new HtmlElements();
        for (Object part : parts) {
            if (part instanceof HtmlElement) {
                HtmlElement element = (HtmlElement) part;
                if ((tag.isEmpty() || tag.equals(element.tagName())) && (attr == null || element.hasAttr(attr))) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
