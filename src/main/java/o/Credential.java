package o;

/** The user-information credential (GPMUserInformationResponse) under the name CredentialJson builds it as. */
public class Credential extends GPMUserInformationResponse {
}
