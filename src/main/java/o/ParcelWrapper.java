/*
 * Writes and reads values in an Android Parcel and groups them into fields, each stored as a
 * block: an int block size, an int field id, and then the payload. writeField reserves the size
 * slot and closeField later patches it in, while matchField skips from block to block by those
 * sizes until it reaches the requested id. Child wrappers share the parcel and the method and
 * class caches but stop at the end of the current block.
 */
package o;

import androidx.collection.ArrayMap;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWrapper extends ParcelWrapperBase
{
   private final Parcel parcel;
   private final int startPosition;
   /**
    * Exclusive parcel offset where this wrapper's blocks stop.
    */
   private final int end;
   private final SparseIntArray fieldPositions = new SparseIntArray();
   private final String prefix;

   private int currentField = -1;
   /**
    * Offset of the next unread block header; matchField moves it forward by each block's size.
    */
   private int fieldStart = 0;
   private int currentFieldId = -1;

   private ParcelWrapper(Parcel Parcel, int startPosition, int end, String prefix, ArrayMap<String, Method> writeCache, ArrayMap<String, Method> readCache, ArrayMap<String, Class> classCache)
   {
      super(writeCache, readCache, classCache);
      this.parcel = Parcel;
      this.startPosition = startPosition;
      this.end = end;
      this.fieldStart = startPosition;
      this.prefix = prefix;
   }

   public ParcelWrapper(Parcel Parcel)
   {
      // Covers the data from the parcel's current position to the end of its data.
      this(Parcel, Parcel.dataPosition(), Parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
   }


   @Override
   public boolean matchField(int field)
   {
      // Ids are compared by their decimal strings. When seeking 5, a current id of 12 keeps the
      // scan going ("12" sorts before "5"), while 7 stops it.
      while(fieldStart < end)
      {
         if(currentFieldId == field) return true;
         else if(String.valueOf(currentFieldId).compareTo(String.valueOf(field)) > 0) return false;

         // When this returns true, the parcel sits just after the matched header, ready for the
         // payload reads.
         parcel.setDataPosition(fieldStart);
         int blockSize = parcel.readInt();
         currentFieldId = parcel.readInt();
         fieldStart += blockSize;
      }

      return currentFieldId == field;
   }

   @Override
   public void writeField(int field)
   {
      closeField();

      currentField = field;
      // Records where the header starts and writes 0 as a size placeholder, which closeField
      // patches later.
      fieldPositions.put(field, parcel.dataPosition());
      writeInt(0);
      writeInt(field);
   }

   @Override
   public void closeField()
   {
      if(currentField >= 0)
      {
         int start = fieldPositions.get(currentField);
         int end = parcel.dataPosition();

         parcel.setDataPosition(start);
         // The size counts the 8-byte header plus the payload, so a field holding one int gets
         // size 12.
         parcel.writeInt(end - start);
         parcel.setDataPosition(end);
      }
   }

   @Override
   protected ParcelWrapperBase createChild()
   {
      // Before any block has been read, the child may run to this wrapper's end; otherwise it
      // stops at the end of the block most recently reached.
      return new ParcelWrapper(parcel, parcel.dataPosition(), fieldStart == startPosition ? end : fieldStart, prefix + "  ", writeCache, readCache, classCache);
   }

   @Override
   public void writeByteArray(byte[] value)
   {
      if(value != null)
      {
         // A length prefix of -1 marks null. readByteArray uses the prefix to size the array
         // before Parcel fills it.
         parcel.writeInt(value.length);
         parcel.writeByteArray(value);
      }
      else
      {
         parcel.writeInt(-1);
      }
   }

   @Override
   public void writeInt(int value)
   {
      parcel.writeInt(value);
   }

   @Override
   public void writeString(String value)
   {
      parcel.writeString(value);
   }

   @Override
   public void writeParcelable(Parcelable value)
   {
      parcel.writeParcelable(value, 0);
   }

   @Override
   public void writeBoolean(boolean value)
   {
      // Booleans are stored as ints, and readBoolean treats any nonzero value as true.
      parcel.writeInt(value ? 1 : 0);
   }

   @Override
   protected void writeCharSequence(CharSequence value)
   {
      TextUtils.writeToParcel(value, parcel, 0);
   }


   @Override
   protected CharSequence readCharSequence()
   {
      return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
   }

   @Override
   public int readInt()
   {
      return parcel.readInt();
   }

   @Override
   public String readString()
   {
      return parcel.readString();
   }

   @Override
   public byte[] readByteArray()
   {
      int len = parcel.readInt();
      byte[] ret = null;
      if(len >= 0)
      {
         ret = new byte[len];
         parcel.readByteArray(ret);
      }

      return ret;
   }

   @Override
   public <T extends Parcelable> T readParcelable()
   {
      // Parcelables are loaded with this class's class loader.
      return parcel.readParcelable(getClass().getClassLoader());
   }

   @Override
   public boolean readBoolean()
   {
      return parcel.readInt() != 0;
   }
}
