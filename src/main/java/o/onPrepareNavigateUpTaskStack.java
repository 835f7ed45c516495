package o;

final class onPrepareNavigateUpTaskStack {
    /**
     * No initializer, so this stays null until other code assigns it.
     */
    static getDataDir dataDir;
}
