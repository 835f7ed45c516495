package o;

/**
 * A small pool of unused ByteSegments, so split and compact reuse byte arrays instead of
 * allocating them.
 */
final class SegmentPool {
    /** At most this many bytes are kept: eight segments. */
    static final long MAX_SIZE = 64 * 1024;

    private static ByteSegment next;
    private static long byteCount;

    private SegmentPool() {
    }

    static ByteSegment take() {
        synchronized (SegmentPool.class) {
            if (next != null) {
                ByteSegment result = next;
                next = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new ByteSegment();
    }

    /** Takes back a segment that is out of every list; shared segments are dropped. */
    static void recycle(ByteSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (SegmentPool.class) {
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
