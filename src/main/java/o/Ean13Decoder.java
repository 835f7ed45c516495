package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Decodes the twelve encoded digits of an EAN-13 row, then recovers the leading thirteenth digit
 * from the parity of the first six.
 */
public final class Ean13Decoder extends UpcEanDecoder {
   // Parity patterns of the first six digits; their index is the implied leading digit.
   static final int[] PARITY_PATTERNS = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
   /**
    * Scratch widths shared by every call, so one instance must not decode two rows at the same
    * time.
    */
   private final int[] widths = new int[4];

   @Override
   protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
      int[] counters = this.widths;
      short digitIndex = 0;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int offset = startRange[1];

      int bestMatch;
      int counterCount;
      int parityBits;
      // A match of 10 to 19 is a G pattern, and it sets bit 5 - digitIndex. For example, G at
      // digits 2, 4 and 5 gives 001011 = 11, which implies a leading 1.
      for(parityBits = 0; digitIndex < 6 && offset < end; ++digitIndex) {
         bestMatch = decodeDigit(row, counters, offset, L_AND_G_PATTERNS);
         result.append((char)(bestMatch % 10 + 48));
         counterCount = counters.length;

         // Moves past the digit just read, using the four widths decodeDigit stored.
         for(int i = 0; i < counterCount; ++i) {
            offset += counters[i];
         }

         if (bestMatch >= 10) {
            parityBits |= 1 << 5 - digitIndex;
         }
      }

      // Runs only after all six left digits are read, because the parity is complete only then.
      // The digit is inserted in front of them.
      appendParityDigit(result, parityBits);
      // The right half starts after the middle guard and uses only L patterns, so it carries no
      // parity.
      offset = findGuardPattern(row, offset, true, MIDDLE_PATTERN)[1];

      // Both loops stop early at the row end without throwing, so the result can hold fewer than
      // twelve digits.
      for(int digit = 0; digit < 6 && offset < end; ++digit) {
         result.append((char)(decodeDigit(row, counters, offset, L_PATTERNS) + 48));
         counterCount = counters.length;

         for(int i = 0; i < counterCount; ++i) {
            offset += counters[i];
         }
      }

      return offset;
   }

   @Override
   BarcodeFormat getBarcodeType() {
      return BarcodeFormat.EAN_13;
   }

   /**
    * Inserts the digit whose pattern equals parityBits. No match throws; all-L parity (0) gives
    * '0'.
    */
   private static void appendParityDigit(StringBuilder result, int parityBits) throws NotFoundException {
      int digit = 0;

      while(true) {
         if (digit < 10) {
            if (parityBits != PARITY_PATTERNS[digit]) {
               ++digit;
               continue;
            }

            // 48 is '0', so this turns the index into its character.
            digit += 48;
         } else {
            digit = -1;
         }

         if (digit >= 0) {
            result.insert(0, (char)digit);
            return;
         }

         throw NotFoundException.getNotFoundInstance();
      }
   }
}
