package o;

import java.util.ArrayList;
import java.util.List;

/** The third-party single sign-on APIs the app is configured with, by the position a sign-on names. */
public final class StandardActionsParsingUtilities {
    private static final StandardActionsParsingUtilities INSTANCE = new StandardActionsParsingUtilities();

    private final List<SsoApiEntry> entries = new ArrayList<>();

    private StandardActionsParsingUtilities() {
    }

    public static StandardActionsParsingUtilities getInstance() {
        return INSTANCE;
    }

    public SsoApiEntry getEntry(int position) {
        return entries.get(position);
    }
}
