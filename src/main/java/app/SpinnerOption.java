package app;

/** An entry of TypefaceArrayAdapter's spinner: the label it shows. */
public class SpinnerOption {
    private final String label;

    public SpinnerOption(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
