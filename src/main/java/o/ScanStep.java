/*
 * Tokenizer subtype whose scan step returns a boolean for a tokenizer, length and offset.
 */
package o;

abstract class ScanStep extends Tokenizer {
  abstract boolean scan(
      final Tokenizer tokenizer, final int length, final int offset);
}
