package o;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/** An inbox message (ChatMessageJson): its text, sender and the context it links to. */
@Getter
@Setter
public class ChatMessage extends Message {
    private String message;
    private String messageType;
    private String sourceType;
    private String senderName;
    private String senderAvatarCode;
    private String contextType;
    private String contextCode;
    private String contextLabel;
    private String contextDescription;
    private String contextImageCode;
    private String contextLink;
    private String contextLinkLabel;
    private Date date;
    private String pullImageLink;
}
