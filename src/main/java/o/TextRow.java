package o;

/** A text row of TextRowAdapter: getText gives the row's text. */
public class TextRow {
    private final String text;

    public TextRow(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
