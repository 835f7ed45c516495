/*
 * Declares a Serializable contract of storage-style operations in which nearly every method takes
 * an Android Context first and returns a string, an org.json JSONObject, a list of Entry, a typed
 * record or nothing. The interface holds no state and fixes no call order; callers choose an
 * operation through overload resolution on argument types, so argument types, nullability and
 * literals decide which method runs. Because it extends Serializable, every implementing object is
 * serializable by type, and since android.content.Context is not Serializable, an implementation
 * keeping a Context in a non-transient field would throw NotSerializableException when written.
 */
package o;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * No method has a default body, so a concrete implementation must supply every signature below,
 * including the no-argument variants that answer without any Context.
 */
public interface StorageHelper extends Serializable {
    String getAccessKey();

    String getAccessKey(Context context, String key, String value, String extra);

    String getAccessKey(Context context, AccessKeySource source, String key);

    String getAccessKey(Context context, TokenSource tokenSource, TokenScope tokenScope, List<String> values, String key);

    /**
     * The number is a boxed Long, so null is accepted here, unlike the primitive long parameters
     * of loadAccessKeyJson and the nine-argument write.
     */
    List<Entry> getAccessKeys(Context context, Long number, String key, String value);

    AccessKeyInfo getAccessKeyInfo(Context context, Entry entry);

    KeyValue getAccessKeyValue(Context context, String key, ValueType valueType);

    void setAccessKey(Context context, String key);

    ContactRecord getBook(Context context, String key);

    Contact getContact(Context context);

    ContactRecord getContactRecord(Context context);

    void getContactAll(Context context, String key, String value);

    ClassSection getClassSection(Context context, String key);

    JSONObject getContactJson(Context context, String key);

    int getCount(Context context);

    FlagValue getFlagValue(Context context);

    String getFlag(Context context, String key);

    List<Entry> getEntries(Context context, String key, java.lang.Double amount, Long number, String value);

    List<String> getIds(Context context);

    List<Entry> getIds(Context context, String key);

    SettingAlpha getSettingAlpha(Context context);

    List<LabelledCount> getLabels(Context context);

    String getName(Context context, String key, String value);

    ScheduleValue getScheduleValue(Context context, String key);

    JSONObject getScheduleJson(Context context, String key, String value);

    Schedule getSchedule(Context context);

    ScheduleCount getScheduleCount(Context context);

    ScheduleItem getScheduleItem(Context context, String key);

    String getSetting(Context context, String key);

    SettingInterval getSettingInterval(Context context);

    /**
     * Although named as a setter, this returns a SettingMode, whereas setAccessKey returns void.
     */
    SettingMode setSettingMode(Context context, String key);

    void getSettingAll(Context context);

    Summary getSummary(Context context, String key);

    SummaryDetail getSummary(Context context, String key, String value);

    JSONObject getSummaryJson(Context context);

    void getSummaryAll();

    String getTitle(Context context);

    TitleInfo getTitle(Context context, String key);

    JSONObject getTitleJson(Context context, String key, String value);

    Option getOption(Context context);

    OptionDetail getOption(Context context, String key);

    List<Option> getOptions(Context context);

    Entry getOptionValue(Context context, String key);

    VolumeInfo getVolume(Context context, String key);

    int getVolume(Context context);

    boolean isAvailable(Context context);

    boolean isAvailable(Context context, String key);

    void clearSetting(Context context, String key);

    /**
     * The int or String third parameter picks the overload: clearSetting(ctx, k, 3) runs the int
     * form, while clearSetting(ctx, k, null) can only match the String form because an int cannot
     * hold null.
     */
    void clearSetting(Context context, String key, int count);

    void clearSetting(Context context, String key, String value);

    String getToken(Context context, TokenSource tokenSource, TokenScope tokenScope, List<String> values);

    String getToken();

    String getToken(Context context, String key, String value, String extra, String type);

    String readValue(Context context, String key);

    KeyValue setHasDecor(Context context, String key);

    JSONObject toJsonObject(Context context);

    String loadAccessKey();

    String loadAccessKey(Context context, KeySpec keySpec);

    String loadAccessKey(Context context, String key, KeyMode keyMode, String value, KeyFilter keyFilter, String extra);

    void loadAccessKeyAll(Context context, String key);

    void loadAccessKeyAll(Context context, String key, String value, List<KeyItem> items);

    void loadAccessKeyAll(Context context, KeyValue keyValue);

    Entry loadAccessKeyInfo(Context context, String key, String value, String extra);

    JSONObject loadAccessKeyJson(Context context, Boolean flag);

    /**
     * The count is a primitive long; passing a Long that holds null unboxes at the call site and
     * throws NullPointerException before any implementation runs.
     */
    JSONObject loadAccessKeyJson(Context context, String key, long number);

    AccessKeyData loadAccessKeyValue(Context context, String key, String value, String extra, String type);

    KeyValue loadAccessKeyValue(Context context);

    KeyValue loadAccessKeyValue(Context context, String key, String value);

    /**
     * Mixes primitive first and second with a boxed Double amount: only amount and number accept
     * null, and the literal 5 widens to double for the first two but cannot box to Double, so
     * amount needs 5.0 or a Double value.
     */
    List<Entry> loadAccessKeys(Context context, double first, double second, java.lang.Double amount, Long number, String key);

    JSONObject read(Context context, String key, List<ReadItem> items);

    JSONObject read(Context context, ReadMode readMode, String key);

    ReadState read(Context context);

    StorageResult read();

    /**
     * Shares its arity with read(Context), so read(null) is ambiguous and does not compile;
     * casting the null to JSONObject or Context selects one.
     */
    void read(JSONObject json);

    void read(Context context, String key);

    String read(Context context, String key, String value, String extra);

    String read(Context context, String key, String value);

    void setContentView(Context context);

    void setContentView(Context context, String key);

    JSONObject getJson(Context context, String key, String value, String extra);

    JSONObject getJson(Context context, JsonRequest request);

    JSONObject getRecordJson(Context context, String key, String value, String extra, String type);

    JSONObject getRecordJson(Context context, String key, String value);

    JSONObject getRecordJson(Context context, RecordFilter filter, String key, String value);

    JSONObject getRecordJson(Context context, String key, String value, int count, double amount);

    /**
     * Here first and second are boxed Doubles and may be null, whereas loadAccessKeys and the
     * six-argument write take primitive doubles.
     */
    JSONObject getRecordJson(Context context, java.lang.Double first, java.lang.Double second, RecordLevel level, RecordRange range);

    JSONObject getRecordJson(Context context, String key, String value, String extra, RecordLevel level, java.lang.Double first, java.lang.Double second);

    /**
     * getRecordJson(ctx, null) matches both the RecordQuery and RecordSelection forms and is
     * rejected as ambiguous; a cast chooses the overload.
     */
    JSONObject getRecordJson(Context context, RecordQuery query);

    JSONObject getRecordJson(Context context, RecordSelection selection);

    JSONObject getRecordJson(Context context, String key, List<String> values, String value, String extra);

    JSONObject getRecordJson(Context context, String key, String value, String extra, RecordLevel level, RecordRange range, Boolean firstFlag, Boolean secondFlag, String type);

    List<Entry> write(Context context, double first, double second, Long number, String key, String value);

    JSONObject write(Context context, java.lang.Double amount, RecordLevel level);

    JSONObject write(Context context, java.lang.Double amount, RecordLevel level, RecordRange range);

    JSONObject write(Context context, String key, WriteFilter filter, long first, long second, long third, String value, WriteOptions options, WriteHandler handler);

    /**
     * Against write(Context, String, String), a boolean third argument selects this
     * KeyValue-returning form, while a String or null third argument selects the String-returning
     * one.
     */
    KeyValue write(Context context, String key, boolean flag);

    /**
     * Has the same parameter list as getToken(Context, TokenSource, TokenScope, List), so the two
     * differ only by name.
     */
    String write(Context context, TokenSource tokenSource, TokenScope tokenScope, List<String> values);

    String write(Context context, WriteSpec spec, String key);

    String write(Context context, String key, String value);

    KeyValue write(Context context, String key, ValueType valueType, boolean flag);

    /**
     * The two-argument write accepts a RecordQuery, a WriteRequest or a String key, so write(ctx,
     * null) is ambiguous and needs a cast; the String form returns nothing while the other two
     * return a JSONObject.
     */
    JSONObject write(Context context, RecordQuery query);

    JSONObject write(Context context, WriteRequest request);

    /**
     * Takes no argument at all, so whatever it reports cannot depend on a caller-supplied Context.
     */
    boolean write();

    void write(Context context);

    void write(Context context, String key);

    /**
     * Returns StorageResult, the type otherwise used only by the no-argument read().
     */
    StorageResult write(Context context, String key, ValueType valueType, String value, String extra, String type);
}
