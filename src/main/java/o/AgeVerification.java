package o;

<<<<<<< HEAD
import lombok.Setter;

/** An age check on a credential (TransactionDetailJson). */
@Setter
public class AgeVerification {
    Boolean ageOver21;
    String ageOver21Text;
    String expires;
=======
/** The credential subject (CredentialSubject) under the name TransactionDetailJson builds it as. */
public class AgeVerification extends CredentialSubject {
>>>>>>> p09
}
