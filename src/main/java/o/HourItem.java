package o;

import lombok.Getter;
import lombok.Setter;

/** A completed pay-by-mobile payment in HourActivity's list: its date and payment code. */
@Getter
@Setter
public class HourItem {
    private String date;
    private String paymentCode;
}
