/*
 * Declares the read operations a message decoder supplies. Single-value reads return the current
 * field in one of several numeric, string, byte, enum or boolean forms. List reads add values to a
 * list the caller passes in. Message, group and map reads hand nested content to a Schema or
 * MapEntryInfo together with an ExtensionLookup. Callers choose the method matching the field they
 * expect, since the accepted form is given only by each method's name.
 */
package o;

import java.util.List;
import java.util.Map;

// Reads single values and repeated fields of a message, one field at a time.
interface ValueAccessor {
   long readLong();

   int readInt();

   int readTag();

   void readLongList(List<Long> target);

   /**
    * Group reads are deprecated, both this list form and the single readGroup.
    */
   @Deprecated
   <T> void readGroupList(List<T> target, Schema<T> schema, ExtensionLookup extensions);

   int readUnsignedInt();

   void readFloatList(List<java.lang.Float> target);

   <T> void readMessageList(List<T> target, Schema<T> schema, ExtensionLookup extensions);

   long readUnsignedLong();

   void readBooleanList(List<Boolean> target);

   int readFixedInt();

   void readStringList(List<String> target);

   long readFixedLong();

   void readUtf8StringList(List<String> target);

   ByteText readBytes();

   void readIntList(List<Integer> target);

   long readSignedFixedLong();

   void readUnsignedIntList(List<Integer> target);

   int readSignedFixedInt();

   void readUnsignedLongList(List<Long> target);

   String readString();

   void readBytesList(List<ByteText> target);

   int readZigZagInt();

   void readFixedIntList(List<Integer> target);

   String readUtf8String();

   void readFixedLongList(List<Long> target);

   long readZigZagLong();

   void readSignedFixedLongList(List<Long> target);

   int readEnumValue();

   void readSignedFixedIntList(List<Integer> target);

   int getFieldIndex();

   void readZigZagIntList(List<Integer> target);

   boolean readBoolean();

   double readDouble();

   void readEnumList(List<Integer> target);

   float readFloat();

   <T> T readMessage(Schema<T> schema, ExtensionLookup extensions);

   void readZigZagLongList(List<Long> target);

   @Deprecated
   <T> T readGroup(Schema<T> schema, ExtensionLookup extensions);

   void readDoubleList(List<java.lang.Double> target);

   <K, V> void readMap(Map<K, V> target, MapEntryInfo<K, V> entryInfo, ExtensionLookup extensions);

   /**
    * The only declared checked exception, so callers of skipField must handle ReaderException.
    */
   boolean skipField() throws ReaderException;
}
