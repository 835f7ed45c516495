package app;

/** A row of the favourite store list (FormDialog); the list shows its name. */
public class OptionItem {
    private final String name;

    public OptionItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
