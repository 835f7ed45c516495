package o;

/** A scanner over input that scanning steps ({@link ScanStep}) advance. */
abstract class Tokenizer {
}
