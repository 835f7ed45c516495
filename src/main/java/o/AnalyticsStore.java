/*
 * Declares a key-based storage contract: event and session records, a per-key flag, and simple
 * string entries stored with a time that can be checked, read and deleted.
 */
package o;

public interface AnalyticsStore {
   void saveEvent(String key, int type, String name, int count, long startTime, long endTime, boolean flag, int status, String value, String extra);

   void saveSession(String key, String name, String type, String value, String extra, int version, String data);

   boolean hasKey(String key);

   void setFlag(String key, String name, String value, boolean enabled);

   boolean contains(String key);

   StoredEntry get(String key);

   void put(String key, String value, long time);

   boolean delete(String key);
}
