package o;

/**
 * Holds the stream a volume task releases.
 */
final class StreamHolder {
    final VolumeStreamHelper stream;

    StreamHolder(VolumeStreamHelper stream) {
        this.stream = stream;
    }
}
