/*
 * Reads a character stream line by line on its own thread and appends each line, followed by a
 * suffix that decode builds from the static tables, to the decoded buffer; getDecoded returns a
 * copy of that buffer. Reading ends at end of stream, which closes the reader, or at the first
 * IOException. The static position and counter fields are updated along the way and are shared by
 * every instance.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class StreamReaderThread extends java.lang.Thread {
    private static int offset = -477720331;
    private static int position;
    /**
     * Lines are appended without their line terminators, so consecutive lines run together, each
     * followed directly by its decode suffix.
     */
    private final StringBuilder decoded;
    private final BufferedReader reader;
    private static int counter = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {-52};
    private static int key = -370738468;
    private static int shift = 53;

    public StreamReaderThread(InputStream inputStream) {
        // An InputStreamReader without a charset decodes bytes with the platform default charset.
        reader = new BufferedReader(new InputStreamReader(inputStream));
        this.decoded = new StringBuilder();
    }

    // Builds a string from the lookup tables; each char is derived from the one before it.
    private static String decode(int charBase, byte startIndex, int limit, short tableType, int currentOffset) {
        StringBuilder stringBuilder = new StringBuilder();
        int limitWithShift = limit + shift;
        int fromTable;
        // When limit + shift is -1, the length is read from the table entry at offset +
        // currentOffset instead of being taken from the argument.
        if (limitWithShift == -1) {
            int step = position + 87;
            counter = step % 128;
            if (step % 2 == 0) {
            }
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 21 : 67) == 21) {
            int step = position + 83;
            counter = step % 128;
            if (step % 2 == 0) {
                byte[] table = byteTable;
                int length = ((java.lang.Object[]) null).length;
                if (table == null) {
                    limitWithShift = (short) (shortTable[offset + currentOffset] + shift);
                } else {
                    limitWithShift = (byte) (byteTable[offset + currentOffset] + shift);
                }
            } else if (byteTable == null) {
                limitWithShift = (short) (shortTable[offset + currentOffset] + shift);
            } else {
                limitWithShift = (byte) (byteTable[offset + currentOffset] + shift);
            }
        }
        if (limitWithShift > 0) {
            // Reading walks down the table. With a table length of 3 it reads entries offset +
            // currentOffset + 2, then + 1, skipping the length entry; an argument length of 3
            // reads + 1, then + 0. A length of zero or less yields an empty string.
            int start = currentOffset + limitWithShift - 2 + offset;
            int adjust;
            if (fromTable != 0) {
                int step = counter + 3;
                position = step % 128;
                int parity = step % 2;
                adjust = 1;
            } else {
                adjust = 0;
            }
            int index = start + adjust;
            char current = (char) (charBase + key);
            stringBuilder.append(current);
            // Appends limitWithShift - 1 more chars after the first, for a total of
            // limitWithShift.
            for (int n = 1; (n < limitWithShift ? 1 : 0) != 0; n++) {
                int next;
                if ((byteTable != null ? 68 : 79) != 79) {
                    byte[] bytes = byteTable;
                    next = index - 1;
                    // Each step adds the entry plus tableType, cut to the table's width, XOR
                    // startIndex to the previous char; the compound += narrows to char, so sums
                    // wrap modulo 65536.
                    current += (byte) (bytes[index] + tableType) ^ startIndex;
                } else {
                    short[] shorts = shortTable;
                    next = index - 1;
                    current += (short) (shorts[index] + tableType) ^ startIndex;
                    int step = counter + 111;
                    position = step % 128;
                    int parity = step % 2;
                }
                index = next;
                stringBuilder.append(current);
            }
        }
        return stringBuilder.toString();
    }

    public final String getDecoded() {
        // The counters only steer control flow.
        int step = position + 60 - 1;
        counter = step % 128;
        String stringBuilder;
        if ((step % 2 == 0 ? 49 : 79) != 49) {
            // Returns a snapshot; lines read later keep going into the builder.
            stringBuilder = this.decoded.toString();
        } else {
            stringBuilder = this.decoded.toString();
            int crash = 35 / 0;
        }
        int current = counter;
        // 2 * (c | 0x49) - (c ^ 0x49) equals c + 0x49: for c = 5, 2 * 77 - 76 = 78.
        int nextStep = ((current | 0x49) << 1) - (current ^ 0x49);
        position = nextStep % 128;
        int parity = nextStep % 2;
        return stringBuilder;
    }

    @Override
    public final void run() {
        while (true) {
            appended: {
                try {
                    // readLine strips the line terminator and returns null only at end of stream.
                    String readLine = this.reader.readLine();
                    if (readLine != null) {
                        StringBuilder target = this.decoded;
                        StringBuilder line = new StringBuilder().append(readLine);
                        // The decode arguments are rebuilt for each line from platform calls with
                        // constant inputs, so they do not depend on the line read.
                        int baseSeed = 370738478 - ~-ExpandableListView.getPackedPositionGroup(0L) - 1;
                        int maskSeed = -View.MeasureSpec.getSize(0);
                        int lengthSeed = -(-(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Maps the packed position to its sign, -1, 0 or 1, then negates it.
                        int addendSeed = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int indexSeed = -(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        // Each argument is its seed plus a constant, because 2 * (a | b) - (a ^ b)
                        // and (a ^ b) + 2 * (a & b) both equal a + b; for a = 2, b = 3 they give 6
                        // - 1 = 5 and 1 + 4 = 5.
                        target.append(line.append(decode(baseSeed,
                                (byte) (((maskSeed | 0xffffffb8) << 1) - (maskSeed ^ 0xffffffb8)),
                                ((lengthSeed | 0xffffffca) << 1) - (lengthSeed ^ 0xffffffca),
                                (short) ((addendSeed ^ 0x2c) + ((addendSeed & 0x2c) << 1)),
                                (indexSeed ^ 0x1c796f0b) + ((indexSeed & 0x1c796f0b) << 1))).toString());
                        break appended;
                    }
                    this.reader.close();
                } catch (IOException e) {
                    // A read failure ends the thread, and text already appended stays readable
                    // through getDecoded.
                    return;
                }
                int current = counter;
                // (c ^ 0x11) + 2 * (c & 0x11) equals c + 17: for c = 3, 18 + 2 = 20.
                int step = (current ^ 0x11) + ((current & 0x11) << 1);
                position = step % 128;
                int parity = step % 2;
                return;
            }
            int step = counter + 106 - 1;
            position = step % 128;
            int parity = step % 2;
        }
    }
}
