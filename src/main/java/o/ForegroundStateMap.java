/*
 * Maps ForegroundState ordinals to case numbers: ONSITE to 1, CLOSE to 2, any other constant to 0.
 */
package o;

public final class ForegroundStateMap {
    public static final int[] ORDINAL_MAP = new int[BaseForegroundService.ForegroundState.values().length];

    static {
        ORDINAL_MAP[BaseForegroundService.ForegroundState.ONSITE.ordinal()] = 1;
        ORDINAL_MAP[BaseForegroundService.ForegroundState.CLOSE.ordinal()] = 2;
    }
}
