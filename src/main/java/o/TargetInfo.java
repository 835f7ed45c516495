package o;

/**
 * The target that property work is done for, by its key.
 */
final class TargetInfo {
    final String key;

    TargetInfo(String key) {
        this.key = key;
    }
}
