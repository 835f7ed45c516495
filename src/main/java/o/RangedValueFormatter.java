package o;

// Values from 10000 up are tagged with the second code and shifted back by 10000.
final class RangedValueFormatter extends ValueFormatter {
    RangedValueFormatter(FormatterInput convertStyle) {
        super(convertStyle);
    }

    @Override
    protected void appendCode(StringBuilder sb, int i) {
        // The boundary is inclusive: 9999 gets (3202), while 10000 gets (3203).
        if (i < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }

    @Override
    protected int adjustValue(int i) {
        // Examples: 12345 becomes 2345 and 10000 becomes 0. Values below 10000, negatives
        // included, stay unchanged.
        return i < 10000 ? i : i - 10000;
    }
}
