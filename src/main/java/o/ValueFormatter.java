package o;

/**
 * Writes a coded value: the subclass appends the code that fits the value and adjusts the value.
 */
abstract class ValueFormatter {
    final FormatterInput input;

    ValueFormatter(FormatterInput input) {
        this.input = input;
    }

    protected abstract void appendCode(StringBuilder sb, int value);

    protected abstract int adjustValue(int value);
}
