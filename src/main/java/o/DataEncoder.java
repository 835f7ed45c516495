/*
 * Turns a message into a string of codewords sized to a symbol's data capacity. The six mode
 * encoders share one EncoderContext: each consumes input and may request a switch by setting the
 * next encoding, which the main loop picks up and clears. After the input runs out, context.finish
 * runs, codeword 254 may be written, and the string is padded up to capacity. lookAhead picks a
 * mode by adding fractional per-character costs for every mode, using the character-class
 * predicates below, and findMinimum and sum turn those costs into a winner and a tie count.
 */
package o;

import java.util.Arrays;

public final class DataEncoder {

    /**
     * Derives a pad value from its 1-based position: it adds (codeword*149 mod 253)+1 to ch and
     * wraps anything above 254 down by 254. Example: ch 129 at position 3 gives 447 mod 253 = 194,
     * +1 = 195, 129+195 = 324, and 324-254 = 70.
     */
    private static char padValue(char ch, int codeword) {
        ch += codeword * 149 % 253 + 1;
        return ch > 254 ? (char) (ch - 254) : ch;
    }

    public static String encode(String msg, SymbolSet symbols, Table patternTable, Table numericTable) {
        AsciiEncoder asciiEncoder = new AsciiEncoder();
        C40Encoder c40Encoder = new C40Encoder();
        TextEncoder textEncoder = new TextEncoder();
        X12Encoder x12Encoder = new X12Encoder();
        EdifactEncoder edifactEncoder = new EdifactEncoder();
        Base256Encoder base256Encoder = new Base256Encoder();

        // Encoders are picked by indexing this array with the mode number, so the order has to
        // match the Encoder mode constants.
        Encoder[] algorithms = new Encoder[] {
                asciiEncoder,
                c40Encoder,
                textEncoder,
                x12Encoder,
                edifactEncoder,
                base256Encoder
        };

        EncoderContext context = new EncoderContext(msg);
        context.setSymbols(symbols);
        context.setTables(patternTable, numericTable);

        if (msg.startsWith("") && msg.endsWith("")) {
            context.writeChar((char) 236);
            context.setMode(2);
            context.offset += 7;
        } else if (msg.startsWith("") && msg.endsWith("")) {
            context.writeChar((char) 237);
            context.setMode(2);
            context.offset += 7;
        }

        // Encoding always starts in ASCII mode.
        int encodingMode = Encoder.ASCII_ENCODE;
        while (context.hasMore()) {
            // The current encoder consumes input; a non-negative next encoding switches the mode
            // and is cleared at once so it is not applied again on the next pass.
            algorithms[encodingMode].encode(context);
            if (context.getNextEncoding() >= 0) {
                encodingMode = context.getNextEncoding();
                context.clearNext();
            }
        }

        // The length is read before finish runs, so the check below uses the count from before
        // finishing.
        int len = context.getLength();
        context.finish();

        int dataCapacity = context.getSymbolInfo().size();
        if (len < dataCapacity) {
            // Codeword 254 is added only when there is room and the last mode was neither ASCII
            // nor Base256.
            if (encodingMode != Encoder.ASCII_ENCODE && encodingMode != Encoder.BASE256_ENCODE) {
                context.writeChar((char) 254);
            }
        }


        StringBuilder codewords = context.getCodewords();
        // Only the first pad codeword is the plain value 129; every later one goes through
        // padValue. Output already at or above capacity is left unchanged.
        if (codewords.length() < dataCapacity) {
            codewords.append((char) 129);
        }
        while (codewords.length() < dataCapacity) {
            // length()+1 is the 1-based position of the pad being appended.
            codewords.append(padValue('\u0081', codewords.length() + 1));
        }

        return context.getCodewords().toString();
    }

    // Estimates the cost of every encoding mode for the rest of the message and returns the cheapest one
    static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        // When no input is left, the current mode is kept.
        if (startpos >= msg.length()) {
            return currentMode;
        }

        float[] charCounts;
        // Starting costs: the current mode starts at 0 and every other mode carries a fixed start
        // cost, with Base256 a quarter higher than the rest.
        if (currentMode == Encoder.ASCII_ENCODE) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }

        int charsProcessed = 0;

        // The loop adds one character's cost per pass. At the end of the input it decides from the
        // totals; after four or more characters it may decide early.
        while (true) {
            if ((startpos + charsProcessed) == msg.length()) {
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];

                // Ties favour ASCII first; Base256, EDIFACT, Text and X12 win only as the sole
                // minimum; everything else falls to C40.
                int min = findMinimum(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = sum(mins);

                if (intCharCounts[Encoder.ASCII_ENCODE] == min) {
                    return Encoder.ASCII_ENCODE;
                }
                if (minCount == 1 && mins[Encoder.BASE256_ENCODE] > 0) {
                    return Encoder.BASE256_ENCODE;
                }
                if (minCount == 1 && mins[Encoder.EDIFACT_ENCODE] > 0) {
                    return Encoder.EDIFACT_ENCODE;
                }
                if (minCount == 1 && mins[Encoder.TEXT_ENCODE] > 0) {
                    return Encoder.TEXT_ENCODE;
                }
                if (minCount == 1 && mins[Encoder.X12_ENCODE] > 0) {
                    return Encoder.X12_ENCODE;
                }
                return Encoder.C40_ENCODE;
            }

            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;

            // Digits cost half, so pairs share a codeword; other characters round the running
            // total up first. Example "12A": 0.5, 1.0, then ceil(1.0)+1 = 2.
            if (isDigit(c)) {
                charCounts[Encoder.ASCII_ENCODE] += 0.5f;
            } else if (isExtendedAscii(c)) {
                charCounts[Encoder.ASCII_ENCODE] = (float) java.lang.Math.ceil(charCounts[Encoder.ASCII_ENCODE]);
                charCounts[Encoder.ASCII_ENCODE] += 2;
            } else {
                charCounts[Encoder.ASCII_ENCODE] = (float) java.lang.Math.ceil(charCounts[Encoder.ASCII_ENCODE]);
                charCounts[Encoder.ASCII_ENCODE]++;
            }

            // C40, Text, X12 and EDIFACT share one pattern: a low cost for the mode's native
            // characters, a high cost for 128-255, and a middle cost for the rest.
            if (isBasicChar(c)) {
                charCounts[Encoder.C40_ENCODE] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[Encoder.C40_ENCODE] += (8.0f / 3.0f);
            } else {
                charCounts[Encoder.C40_ENCODE] += 4.0f / 3.0f;
            }

            if (isLowerOrDigitOrSpace(c)) {
                charCounts[Encoder.TEXT_ENCODE] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[Encoder.TEXT_ENCODE] += 8.0f / 3.0f;
            } else {
                charCounts[Encoder.TEXT_ENCODE] += 4.0f / 3.0f;
            }

            if (isTextChar(c)) {
                charCounts[Encoder.X12_ENCODE] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[Encoder.X12_ENCODE] += 13.0f / 3.0f;
            } else {
                charCounts[Encoder.X12_ENCODE] += 10.0f / 3.0f;
            }

            if (isPrintable(c)) {
                charCounts[Encoder.EDIFACT_ENCODE] += 3.0f / 4.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[Encoder.EDIFACT_ENCODE] += 17.0f / 4.0f;
            } else {
                charCounts[Encoder.EDIFACT_ENCODE] += 13.0f / 4.0f;
            }

            if (isBase256Char(c)) {
                charCounts[Encoder.BASE256_ENCODE] += 4.0;
            } else {
                charCounts[Encoder.BASE256_ENCODE]++;
            }

            // The early decision uses costs rounded up to whole codewords.
            if (charsProcessed >= 4) {
                int[] intCharCounts = new int[6];
                byte[] mins = new byte[6];
                findMinimum(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = sum(mins);

                // ASCII is returned early only if it is strictly cheaper than all five other
                // modes.
                if (intCharCounts[Encoder.ASCII_ENCODE] < intCharCounts[Encoder.BASE256_ENCODE]
                        && intCharCounts[Encoder.ASCII_ENCODE] < intCharCounts[Encoder.C40_ENCODE]
                        && intCharCounts[Encoder.ASCII_ENCODE] < intCharCounts[Encoder.TEXT_ENCODE]
                        && intCharCounts[Encoder.ASCII_ENCODE] < intCharCounts[Encoder.X12_ENCODE]
                        && intCharCounts[Encoder.ASCII_ENCODE] < intCharCounts[Encoder.EDIFACT_ENCODE]) {
                    return Encoder.ASCII_ENCODE;
                }
                // If Base256 is no cheaper than ASCII and one of C40, Text, X12 or EDIFACT shares
                // the minimum, those modes are weighed; otherwise Base256 is returned.
                if (intCharCounts[Encoder.BASE256_ENCODE] >= intCharCounts[Encoder.ASCII_ENCODE]
                        && mins[Encoder.C40_ENCODE] + mins[Encoder.TEXT_ENCODE] + mins[Encoder.X12_ENCODE] + mins[Encoder.EDIFACT_ENCODE] != 0) {
                    if (minCount == 1 && mins[Encoder.EDIFACT_ENCODE] > 0) {
                        return Encoder.EDIFACT_ENCODE;
                    }
                    if (minCount == 1 && mins[Encoder.TEXT_ENCODE] > 0) {
                        return Encoder.TEXT_ENCODE;
                    }
                    if (minCount == 1 && mins[Encoder.X12_ENCODE] > 0) {
                        return Encoder.X12_ENCODE;
                    }
                    // C40 must beat ASCII, Base256, EDIFACT and Text by more than one codeword. It
                    // wins outright when below X12; on a tie with X12 the rest of the input is
                    // scanned. With no decision, the scan goes on to the next character.
                    if (intCharCounts[Encoder.C40_ENCODE] + 1 < intCharCounts[Encoder.ASCII_ENCODE]
                            && intCharCounts[Encoder.C40_ENCODE] + 1 < intCharCounts[Encoder.BASE256_ENCODE]
                            && intCharCounts[Encoder.C40_ENCODE] + 1 < intCharCounts[Encoder.EDIFACT_ENCODE]
                            && intCharCounts[Encoder.C40_ENCODE] + 1 < intCharCounts[Encoder.TEXT_ENCODE]) {
                        if (intCharCounts[Encoder.C40_ENCODE] < intCharCounts[Encoder.X12_ENCODE]) {
                            return Encoder.C40_ENCODE;
                        }
                        if (intCharCounts[Encoder.C40_ENCODE] == intCharCounts[Encoder.X12_ENCODE]) {
                            // The scan starts one past the next unread character. The first
                            // separator picks X12; the first character outside the X12 set picks
                            // C40.
                            for (int p = startpos + charsProcessed + 1; p < msg.length(); p++) {
                                char tc = msg.charAt(p);
                                if (isSpecialSeparator(tc)) {
                                    return Encoder.X12_ENCODE;
                                }
                                if (!isTextChar(tc)) {
                                    return Encoder.C40_ENCODE;
                                }
                            }
                            return Encoder.C40_ENCODE;
                        }
                    }
                } else {
                    return Encoder.BASE256_ENCODE;
                }
            }
        }
    }

    /**
     * Rounds each cost up into intCharCounts and marks in mins every mode that equals the smallest
     * value, clearing the marks whenever a new minimum appears. Example: rounded {2,2,3,3,3,4}
     * gives mins {1,1,0,0,0,0} and returns 2.
     */
    private static int findMinimum(float[] charCounts, int[] intCharCounts, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        for (int i = 0; i < 6; i++) {
            intCharCounts[i] = (int) java.lang.Math.ceil(charCounts[i]);
            int current = intCharCounts[i];
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    /**
     * Gives the number of modes tied at the minimum.
     */
    private static int sum(byte[] mins) {
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += mins[i];
        }
        return sum;
    }

    /**
     * The X12 character set: the three separators, space, digits and uppercase letters.
     */
    private static boolean isTextChar(char c) {
        return isSpecialSeparator(c)
                || c == ' '
                || (c >= '0' && c <= '9')
                || (c >= 'A' && c <= 'Z');
    }

    static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    static boolean isExtendedAscii(char ch) {
        return ch >= 128 && ch <= 255;
    }

    private static boolean isLowerOrDigitOrSpace(char c) {
        return c == ' '
                || (c >= '0' && c <= '9')
                || (c >= 'a' && c <= 'z');
    }

    private static boolean isPrintable(char c) {
        // Covers space through '^' (0x20 to 0x5E), the low-cost range for the EDIFACT estimate.
        return (c >= ' ' && c <= '^');
    }

    private static boolean isSpecialSeparator(char c) {
        return c == '\r'
                || c == '*'
                || c == '>';
    }

    private static boolean isBase256Char(char c) {
        return false;
    }

    private static boolean isBasicChar(char c) {
        return c == ' '
                || (c >= '0' && c <= '9')
                || (c >= 'A' && c <= 'Z');
    }

    /**
     * Counts the consecutive digits starting at startpos. It returns 0 when startpos is at or past
     * the end, or when the first character is not a digit. Example: "12a" from 0 gives 2, and "12"
     * from 0 also gives 2 without reading past the end.
     */
    public static int countDigits(CharSequence msg, int startpos) {
        int len = msg.length();
        if (startpos < len) {
            char tc = msg.charAt(startpos);
            int numdigits = 0;
            while (isDigit(tc) && (startpos + numdigits < len)) {
                numdigits++;
                if (startpos + numdigits < len) {
                    tc = msg.charAt(startpos + numdigits);
                }
            }
            return numdigits;
        }
        return 0;
    }

    static void throwUnsupported(char c) {
        String sh = Integer.toHexString(c);
        // Left-pads the hex code to four digits, for example 0xE9 becomes "e9" and then "00e9".
        String segment = "0000".substring(0, 4 - sh.length()) + sh;
        throw new IllegalArgumentException("" + c + "" + segment + "");
    }
}
