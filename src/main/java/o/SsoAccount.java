package o;

import java.io.Serializable;

/** The account whose single sign-on token the home asks for: the loaded session's data and its endpoint. */
public class SsoAccount implements Serializable {
    private Object data;
    private String endpoint;

    public void setData(Object data) {
        this.data = data;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
