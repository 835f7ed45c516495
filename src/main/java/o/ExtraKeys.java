package o;

/** StateKeys under the name its callers use. */
public class ExtraKeys extends StateKeys {
}
