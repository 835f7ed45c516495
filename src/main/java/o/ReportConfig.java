/*
 * A serializable grouping of shipping and billing CustomerContact objects and the ReportOptions.
 * It offers only setters, and each one stores the reference it is given.
 */
package o;

import java.io.Serializable;

public class ReportConfig implements Serializable {
    private static final long serialVersionUID = 7885704540830559319L;
    private CustomerContact shipping;
    private CustomerContact billing;
    private ReportOptions options;

    public void setShipping(CustomerContact shipping) {
        this.shipping = shipping;
    }

    public void setBilling(CustomerContact billing) {
        this.billing = billing;
    }

    public void setOptions(ReportOptions options) {
        this.options = options;
    }
}
