package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The subscription being enrolled, handed to SubscriptionActivity with "from_enroll". */
@Getter
@Setter
public class SubscriptionHolder implements Serializable {
    private Subscription subscription;
}
