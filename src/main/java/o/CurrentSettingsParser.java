package o;

/**
 * Settings version 3; the fields that this app reads are those of the legacy format.
 */
final class CurrentSettingsParser extends LegacySettingsParser {
}
