package o;

/** The credential subject (CredentialSubject) under the name TransactionDetailJson builds it as. */
public class AgeVerification extends CredentialSubject {
}
