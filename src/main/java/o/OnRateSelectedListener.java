package o;

/** A screen told which CurrencyRateAdapter row was tapped. */
public interface OnRateSelectedListener {
    void onRateSelected(CurrencyRate rate);
}
