package o;

/** An inbox message as MessagesActivity deletes it: the message code is its id. */
public class Message {
    private long code;

    public void setCode(long code) {
        this.code = code;
    }

    public long getId() {
        return code;
    }
}
