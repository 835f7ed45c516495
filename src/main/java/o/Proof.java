/*
 * Data holder whose four string fields map to the JSON keys created, jwe, type and
 * verificationMethod via JsonField; toString prints them all, with null fields shown as null.
 */
package o;

public class Proof {

    @JsonField(value = "created")
    private String created;

    @JsonField(value = "jwe")
    private String jwe;

    @JsonField(value = "type")
    private String type;

    @JsonField(value = "verificationMethod")
    private String verificationMethod;


    @Override
    public String toString() {
        return "Proof{" +
                "created = '" + created + '\'' +
                ",jwe = '" + jwe + '\'' +
                ",type = '" + type + '\'' +
                ",verificationMethod = '" + verificationMethod + '\'' +
                "}";
    }
}
