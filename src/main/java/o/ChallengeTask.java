/*
 * Answers a server challenge from a string parameter array. It reads three operands, two operation
 * selectors and a modulus, then combines them through two rounds of mix and an XOR with a value
 * taken from the device model name. The decimal result is sent as a ChallengeRequest together with
 * two other parameters.
 */
package o;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ChallengeTask extends ParamsBase {
    private static final TaggedLogger LOG = TaggedLogger.create(ChallengeTask.class.getSimpleName());


    public ChallengeTask(String[] params) {
        super(params);
    }

    // First four bytes of the device model name, read as a big-endian int.
    public static int modelHash() {
        String str = Build.MODEL;
        byte[] bytes = new byte[4];
        try {
            // If encoding fails, bytes stays four zero bytes and the result is 0; a model name
            // shorter than four bytes also yields 0 through bytesToInt.
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unused) {
            LOG.log(6, "challenge check -> unsupported encoding");
        }
        return bytesToInt(bytes);
    }

    // Combines x and y with an operation chosen by selector modulo the last digit of modulus (10 when that digit is 0).
    public static int mix(int x, int y, int selector, int modulus) {
        // A negative selector gives a negative remainder, which matches no case and returns -1.
        // Example: selector 17 with modulus 23 uses 17 % 3 = 2, so x * y * x. With modulus 40 the
        // last digit is 0, so 17 % 10 = 7 is used.
        int operation = selector % 10;
        if (modulus % 10 != 0) {
            operation = selector % (modulus % 10);
        }
        switch (operation) {
            case 0:
                // All arithmetic here is plain int and wraps silently on overflow.
                return (x * x) + y;
            case 1:
                return (y * y) + x;
            case 2:
                return x * y * x;
            case 3:
                return x ^ y;
            case 4:
                return x - (y * y);
            case 5:
                int shifted = x + 783;
                return (shifted * shifted) + (y * y);
            case 6:
                return (x ^ y) + y;
            case 7:
                return (x * x) - (y * y);
            case 8:
                return x * y;
            case 9:
                return (y * x) - x;
            default:
                return -1;
        }
    }

    public static int compute(int first, int second, int third, int firstSelector, int secondSelector, int modulus) {
        // The first mix result becomes the x operand of the second round, and both rounds use the
        // same modulus.
        return mix(mix(first, second, firstSelector, modulus), third, secondSelector, modulus) ^ modelHash();
    }

    public static int bytesToInt(byte[] bytes) {
        if (bytes.length < 4) {
            return 0;
        }
        // Only the first four bytes are read, in big-endian order, which is ByteBuffer's default.
        return ByteBuffer.wrap(bytes).getInt();
    }

    private String computeToken() {
        // Parameters 5, 6 and 7 are the operands, 3 and 4 the selectors and 8 the modulus. Any
        // non-numeric entry throws NumberFormatException.
        return Integer.toString(compute(paramInt5(), paramInt6(), paramInt7(), paramInt3(), paramInt4(), paramInt8()));
    }

    private int paramInt3() {
        return Integer.parseInt(this.params[3]);
    }

    private int paramInt7() {
        return Integer.parseInt(this.params[7]);
    }

    private int paramInt8() {
        return Integer.parseInt(this.params[8]);
    }

    private long paramLong1() {
        return Long.parseLong(this.params[1]);
    }

    private int paramInt5() {
        return Integer.parseInt(this.params[5]);
    }

    private int paramInt6() {
        return Integer.parseInt(this.params[6]);
    }

    private int paramInt4() {
        return Integer.parseInt(this.params[4]);
    }

    private String paramString2() {
        return this.params[2];
    }

    @Override
    public Type getType() {
        return Type.CHALLENGE;
    }

    public long paramLong0() {
        return Long.parseLong(this.params[0]);
    }

    @Override
    public void execute() {
        String computeToken = computeToken();
        new ChallengeRequest(paramLong1(), paramString2(), computeToken);
    }
}
