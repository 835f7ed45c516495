package o;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/** An amount of a balance and the date it expires on (ExpirationMapper, ExpiryAdapter). */
@Getter
@Setter
public class Expiration {
    private BigDecimal amount;
    private Date expirationDate;
}
