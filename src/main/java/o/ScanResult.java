package o;

/** What the scanner screen answered: the decoded text, read by VisitCodeActivity. */
public class ScanResult {
    private final String contents;

    ScanResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
