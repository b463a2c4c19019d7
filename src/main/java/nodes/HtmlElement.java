package nodes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start tag of one element of an HtmlDocument: its name and attributes. A changed element is
 * written anew; an unchanged one keeps its source text.
 */
public class HtmlElement {
    private final String tagName;
    private final Map<String, String> attributes;
    private final boolean selfClosing;
    private String source;

    public HtmlElement(String tagName, Map<String, String> attributes, boolean selfClosing, String source) {
        this.tagName = tagName;
        this.attributes = new LinkedHashMap<>(attributes);
        this.selfClosing = selfClosing;
        this.source = source;
    }

    public String tagName() {
        return tagName;
    }

    public boolean hasAttr(String name) {
        return attributes.containsKey(name.toLowerCase());
    }

    /**
     * The attribute's value, or "" when the element has none.
     */
    public String attr(String name) {
        String value = attributes.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    public void setAttr(String name, String value) {
        attributes.put(name.toLowerCase(), value);
        source = null;
    }

    @Override
    public String toString() {
        if (source != null) {
            return source;
        }
        StringBuilder sb = new StringBuilder("<").append(tagName);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            sb.append(' ').append(attribute.getKey());
            if (attribute.getValue() != null) {
                sb.append("=\"").append(attribute.getValue().replace("&", "&amp;").replace("\"", "&quot;")).append('"');
            }
        }
        return sb.append(selfClosing ? " />" : ">").toString();
    }
}
