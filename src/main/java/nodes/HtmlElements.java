package nodes;

import java.util.ArrayList;

/**
 * The elements a selector matched, in document order.
 */
public class HtmlElements extends ArrayList<HtmlElement> {

    /**
     * The first match, typed as the caller needs it (an "a" match is an HtmlLinkElement), or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends HtmlElement> T first() {
        return isEmpty() ? null : (T) get(0);
    }
}
