package model;

/**
 * A row of the reminder lists: either a header (a section title or a date) or a reminder. For a
 * reminder, last tells whether it ends its group (first, whether it starts it, is not kept).
 */
public class RemindListItem {
    private final boolean header;
    private final String title;
    private final EventEntity event;
    private final boolean last;

    public RemindListItem(boolean header, String title) {
        this.header = header;
        this.title = title;
        this.event = null;
        this.last = false;
    }

    public RemindListItem(EventEntity event, boolean last, boolean first) {
        this.header = false;
        this.title = null;
        this.event = event;
        this.last = last;
    }

    public boolean isHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public EventEntity getEvent() {
        return event;
    }

    public boolean isLast() {
        return last;
    }
}
