package o;

import java.io.Serializable;

import lombok.Getter;

/** The reference of a paid check (PaymentDetailActivity). */
@Getter
public class Reference implements Serializable {
    private String value;
}
