package event;

/**
 * A failed request or a refused action, posted on bus.EventBus. Code 700 means the user has to
 * log in; other codes carry the server's or the network's message.
 */
public class ErrorEvent {
    public final int code;
    public final String msg;

    public ErrorEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
