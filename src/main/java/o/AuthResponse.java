package o;

import lombok.Getter;
import lombok.Setter;

/** The loyalty service's sign-in answer (LoyaltyResponseParser): card number, session and token, or an error. */
@Getter
@Setter
public class AuthResponse {
    private String loyaltyCardNumber;
    private String merchantId;
    private long sessionId;
    private String token;
    private ErrorInfo error;
    private DisplayCard displayCard;
}
