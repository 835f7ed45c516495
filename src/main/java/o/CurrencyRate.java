package o;

import lombok.Getter;
import lombok.Setter;

/** A rate on a date (yyyy-MM-dd) as CurrencyRateAdapter lists it; the value is a numeric string. */
@Getter
@Setter
public class CurrencyRate {
    private String date;
    private String value;
}
