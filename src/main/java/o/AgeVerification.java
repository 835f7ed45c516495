package o;

import lombok.Setter;

/** An age check on a credential (TransactionDetailJson). */
@Setter
public class AgeVerification {
    Boolean ageOver21;
    String ageOver21Text;
    String expires;
}
