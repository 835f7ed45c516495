/*
 * Holds a credential subject, a context list, a proof, an issuer, an id, a type list and an
 * issuance date. Only the credential subject has a setter and getter, and toString prints all
 * seven fields.
 */
package o;

import java.util.List;

public class GPMUserInformationResponse {
    @Null(value = "credentialSubject")
    private CredentialSubject credentialSubject;
    @Null(value = "@context")
    private List<String> context;
    @Null(value = "proof")
    private Proof proof;
    @Null(value = "issuer")
    private String issuer;
    @Null(value = "id")
    private String id;
    @Null(value = "type")
    private List<String> type;
    @Null(value = "issuanceDate")
    private String issuanceDate;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public CredentialSubject getCredentialSubject() {
        return credentialSubject;
    }

    @Override
    public String toString() {
        // The fields print in a different order from their declarations; a null field shows as
        // 'null'.
        return
            "GPMUserInformatioResponse{" +
            "issuanceDate = '" + issuanceDate + '\'' +
            ",credentialSubject = '" + credentialSubject + '\'' +
            ",id = '" + id + '\'' +
            ",proof = '" + proof + '\'' +
            ",type = '" + type + '\'' +
            ",@context = '" + context + '\'' +
            ",issuer = '" + issuer + '\'' +
            "}";
    }
}
