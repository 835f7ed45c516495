/*
 * Encodes characters as one block that starts with a length prefix and scrambles every codeword
 * with a pad based on its position. It takes characters for as long as ModeSelector keeps choosing
 * this encoder's own mode, 5 from read(), and switches mode and stops once another mode is chosen.
 */
package o;

/**
 * Encodes the remaining characters as a length-prefixed block of scrambled codewords.
 */
final class MessageEncoder implements SymbolEncoder {

    @Override
    public void encode(EncodingState context) {
        StringBuilder buffer = new StringBuilder();
        // Placeholder for the length prefix, filled in below.
        buffer.append('\0');
        while (context.hasMoreCharacters()) {
            buffer.append(context.write());
            context.write++;
            int len = ModeSelector.read(
                context.read(), context.write, read());
            if (len != read()) {
                context.switchMode(len);
                break;
            }
        }
        int lenData = buffer.length() - 1;
        int lenTotal = lenData + 1 + context.getCodewordCount();
        context.read(lenTotal);
        boolean appendPad = context.getCapacityInfo().read() - lenTotal > 0;
        // The real length is written only when characters remain or spare capacity exists;
        // otherwise the zero placeholder stays.
        if (context.hasMoreCharacters() || appendPad) {
            if (lenData <= 249) {
                buffer.setCharAt(0, (char) lenData);
            } else if (lenData <= 1555) {
                // For lenData 300, the first codeword is 300/250+249 = 250 and the second is
                // 300%250 = 50.
                buffer.setCharAt(0, (char) (lenData / 250 + 249));
                buffer.insert(1, (char) (lenData % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + lenData);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; i++) {
            context.appendCodeword(scramble(buffer.charAt(i),
                context.getCodewordCount() + 1));
        }
    }

    private static char scramble(char c, int i) {
        // At position 1 the pad is 149%255+1 = 150, and any sum above 255 wraps by subtracting
        // 256.
        int pad = (i * 149) % 255 + 1;
        int tmp = c + pad;
        return tmp <= 255 ? (char) tmp : (char) (tmp - 256);
    }

    public int read() {
        return 5;
    }
}
