// Stand-in: the analytics settings that the device's configuration service would serve; that
// service is not part of this app, so each reads a neutral default (off, zero or empty).
package o;

final class Settings {
    static final Flag<Boolean> booleanFlag = new Flag<>("analytics.boolean_flag", false);
    static final Flag<Integer> intSetting = new Flag<>("analytics.int_setting", 0);
    static final Flag<Long> longSetting = new Flag<>("analytics.long_setting", 0L);
    static final Flag<Long> volumeSetting = new Flag<>("analytics.volume_setting", 0L);
    static final Flag<Integer> countSetting = new Flag<>("analytics.count_setting", 0);
    static final Flag<Integer> keepSetting = new Flag<>("analytics.keep_setting", 0);
    static final Flag<String> nameSetting = new Flag<>("analytics.name_setting", "");
    static final Flag<String> textSetting = new Flag<>("analytics.text_setting", "");
    static final Flag<String> titleSetting = new Flag<>("analytics.title_setting", "");
    static final Flag<String> idListSetting = new Flag<>("analytics.id_list_setting", "");
    static final Flag<Long> longSetting2 = new Flag<>("analytics.long_setting_2", 0L);

    private Settings() {
    }
}
