package o;

/** A text row of TextRowAdapter, under the name its caller uses: write gives the row's text. */
public class setLineSpacing {
    private final String text;

    public setLineSpacing(String text) {
        this.text = text;
    }

    public String write() {
        return text;
    }
}
