/*
 * Parses HTML by scanning the text one character at a time and gathering plain text in a buffer.
 * When a letter follows '<', findTagEnd finds the closing '>' (outside quotes), the buffered text
 * is flushed as a String part, and parseStartTag turns the tag into an element that keeps its
 * source text. The parts list alternates Strings and elements in document order and is handed to
 * HtmlDocument. Script and style bodies go straight into the buffer, so markup inside them never
 * becomes an element.
 */
package parser;

import nodes.HtmlDocument;
import nodes.HtmlElement;
import nodes.HtmlLinkElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads HTML text into an HtmlDocument: each start tag becomes an element with its attributes
 * (entities in values decoded); text, end tags, comments and the bodies of script and style are
 * kept as they are.
 */
public class HtmlParser {

    public static HtmlDocument parse(String html) {
        List<Object> parts = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        int length = html.length();
        int i = 0;
        while (i < length) {
            char c = html.charAt(i);
            // Only '<' directly followed by a letter opens a tag, so end tags ("</p>"), doctypes,
            // a lone "< " and a '<' at the very end are copied as text.
            if (c != '<' || i + 1 >= length || !Character.isLetter(html.charAt(i + 1))) {
                // A comment is copied whole, through its "-->", so tags inside it are not parsed.
                // Without a closing "-->", end is -1 and only the '<' is copied.
                int end = c == '<' && html.startsWith("<!--", i) ? html.indexOf("-->", i) : -1;
                if (end >= 0) {
                    text.append(html, i, end + 3);
                    i = end + 3;
                } else {
                    text.append(c);
                    i++;
                }
                continue;
            }
            int tagEnd = findTagEnd(html, i);
            // An unterminated tag such as `<a href="x` ends the parse, and the rest of the input
            // is kept as text.
            if (tagEnd < 0) {
                text.append(html, i, length);
                break;
            }
            // Flushing before adding the element keeps text and elements in source order. The
            // reset keeps the same text from being emitted twice.
            if (text.length() > 0) {
                parts.add(text.toString());
                text.setLength(0);
            }
            HtmlElement element = parseStartTag(html.substring(i, tagEnd + 1));
            parts.add(element);
            i = tagEnd + 1;
            String name = element.tagName();
            // Names are already lowercased, so "<SCRIPT>" matches too. The body, up to the first
            // case-insensitive "</script", or the end of the input when there is none, goes to
            // text unparsed. The end tag itself then passes through the text branch.
            if (name.equals("script") || name.equals("style")) {
                int close = indexOfIgnoreCase(html, "</" + name, i);
                if (close < 0) {
                    close = length;
                }
                text.append(html, i, close);
                i = close;
            }
        }
        if (text.length() > 0) {
            parts.add(text.toString());
        }
        return new HtmlDocument(parts);
    }

    /**
     * Returns the first index at or after from where target matches, ignoring case. It returns -1
     * when no match exists or target no longer fits.
     */
    private static int indexOfIgnoreCase(String html, String target, int from) {
        for (int j = from; j + target.length() <= html.length(); j++) {
            if (html.regionMatches(true, j, target, 0, target.length())) {
                return j;
            }
        }
        return -1;
    }

    /** Index of the '>' that ends the tag starting at start, skipping quoted values; -1 if none. */
    private static int findTagEnd(String html, int start) {
        // A value of 0 means outside quotes, and only the same quote character closes one. For `<a
        // title="x>y">`, the first '>' is skipped and the last one is returned.
        char quote = 0;
        for (int i = start + 1; i < html.length(); i++) {
            char c = html.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == '>') {
                return i;
            }
        }
        return -1;
    }

    private static HtmlElement parseStartTag(String source) {
        // The source runs from '<' to '>' inclusive, so the brackets are stripped. For "<br />",
        // inner becomes "br /", which ends in '/' and is therefore self-closing.
        String inner = source.substring(1, source.length() - 1);
        boolean selfClosing = inner.endsWith("/");
        if (selfClosing) {
            inner = inner.substring(0, inner.length() - 1);
        }
        int i = 0;
        while (i < inner.length() && !Character.isWhitespace(inner.charAt(i))) {
            i++;
        }
        String name = inner.substring(0, i).toLowerCase();
        Map<String, String> attributes = new LinkedHashMap<>();
        while (i < inner.length()) {
            // Stray slashes are skipped with the whitespace, so "<img / src=x>" still yields src.
            while (i < inner.length() && (Character.isWhitespace(inner.charAt(i)) || inner.charAt(i) == '/')) {
                i++;
            }
            int nameStart = i;
            while (i < inner.length() && inner.charAt(i) != '=' && !Character.isWhitespace(inner.charAt(i))) {
                i++;
            }
            // An empty name means the end was reached, or a '=' came with no name before it (as in
            // `<a =x>`). Any attributes after that point are dropped.
            if (i == nameStart) {
                break;
            }
            String attrName = inner.substring(nameStart, i).toLowerCase();
            while (i < inner.length() && Character.isWhitespace(inner.charAt(i))) {
                i++;
            }
            // A null value marks a bare attribute such as "disabled". HtmlElement.toString writes
            // such an attribute without "=".
            String value = null;
            if (i < inner.length() && inner.charAt(i) == '=') {
                i++;
                while (i < inner.length() && Character.isWhitespace(inner.charAt(i))) {
                    i++;
                }
                int valueStart = i;
                if (i < inner.length() && (inner.charAt(i) == '"' || inner.charAt(i) == '\'')) {
                    char quote = inner.charAt(i);
                    int valueEnd = inner.indexOf(quote, i + 1);
                    if (valueEnd < 0) {
                        valueEnd = inner.length();
                    }
                    value = inner.substring(valueStart + 1, valueEnd);
                    // When the closing quote is missing, valueEnd is inner.length(), and the min
                    // keeps i from running past the end.
                    i = Math.min(valueEnd + 1, inner.length());
                } else {
                    while (i < inner.length() && !Character.isWhitespace(inner.charAt(i))) {
                        i++;
                    }
                    value = inner.substring(valueStart, i);
                }
                value = decode(value);
            }
            // For a repeated attribute, the later value wins, but the LinkedHashMap keeps the
            // first one's position.
            attributes.put(attrName, value);
        }
        // Only "a" tags become HtmlLinkElement, which is what lets HtmlElements.first() hand an
        // "a" match back as that type.
        return name.equals("a") ? new HtmlLinkElement(attributes, selfClosing, source)
                : new HtmlElement(name, attributes, selfClosing, source);
    }

    /**
     * "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" and not "<". No other entities are
     * decoded.
     */
    private static String decode(String value) {
        return value.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&");
    }
}
