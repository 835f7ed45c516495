package o;

import java.io.Serializable;

import lombok.Setter;

/** The answer an order item carries for one of the store's custom fields (OrderParser). */
@Setter
public class CustomField implements Serializable {
    String fieldId;
    String value;
}
