package o;

/** A setting interval that StorageHelper's methods take or give; the first commit holds nothing of it but the name. */
public class SettingInterval {
}
