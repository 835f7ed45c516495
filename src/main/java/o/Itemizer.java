package o;

import java.io.Serializable;

import lombok.Setter;

/** An itemized total (ItemJson). */
@Setter
public class Itemizer implements Serializable {
    String id;
    String itemizerType;
    String total;
}
