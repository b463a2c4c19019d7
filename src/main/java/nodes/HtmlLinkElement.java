package nodes;

import java.util.Map;

/**
 * The start tag of a link (an "a" element); its target is attr("href").
 */
public class HtmlLinkElement extends HtmlElement {
    public HtmlLinkElement(Map<String, String> attributes, boolean selfClosing, String source) {
        super("a", attributes, selfClosing, source);
    }
}
