package o;

/** The ordering back ends that ProductJsonParser tells apart. */
public class ApiConfig {

    public enum Backend {
        PRIMARY
    }
}
