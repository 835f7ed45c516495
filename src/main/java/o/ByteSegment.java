package o;

import javax.annotation.Nullable;

/**
 * A segment of a byte buffer.
 *
 * <p>Segments are linked to their neighbours in a circularly-linked list.
 */
final class ByteSegment {

    /**
     * The next byte of data to read in this segment.
     */
    int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    int limit;

    /**
     * True if other segments use the same byte array.
     */
    boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    boolean owner;

    /**
     * Next segment in a linked or circularly-linked list.
     */
    ByteSegment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    ByteSegment prev;

    final byte[] data;

    ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns a new segment that shares the underlying byte array with this. Adjusting {@code pos}
     * and {@code limit} are safe but writes are forbidden. This also marks the current segment as
     * shared.
     */
    final ByteSegment sharedCopy() {
        // Marking the original shared stops writeTo from shifting data that the copy still reads.
        shared = true;
        return new ByteSegment(data, pos, limit, true, false);
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    @Nullable
    public final ByteSegment pop() {
        // Null means this was the only segment. Either way this segment leaves the list unlinked.
        ByteSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the circularly-linked list.
     * Returns the pushed segment.
     */
    public final ByteSegment push(ByteSegment segment) {
        segment.prev = this;
        segment.next = next;
        // This segment must already be in a list, since next is dereferenced.
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Splits this head of a circularly-linked list into two segments. The first segment, holding
     * the leading {@code byteCount} bytes, is returned and inserted before this one; this segment
     * keeps the rest.
     *
     * @param byteCount the offset from {@code pos} to split. Must be positive and not greater than
     * the current segment size.
     */
    public final ByteSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();

        ByteSegment prefix;

        // We have two competing performance goals:
        //  - Avoid copying data. We accomplish this by sharing segments.
        //  - Avoid short shared segments. These are bad for performance because they are readonly and
        //    may lead to long chains of short segments.
        // To balance these goals we only share segments when the copy will be large.
        if (byteCount >= 1024) {
            prefix = sharedCopy();
        } else {
            prefix = SegmentPool.take();
            java.lang.System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        // The copy path writes at index 0, so the pooled segment must start with pos 0.
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        // Pushing after prev places the prefix before this segment, keeping byte order.
        prev.push(prefix);
        return prefix;
    }

    /**
     * Call this when the tail and its predecessor may both be less than half
     * full. This will copy data so that segments can be recycled.
     */
    public final void compact() {
        if (prev == this)
            throw new IllegalStateException();
        if (!prev.owner)
            return; // Cannot compact: prev isn't writable.
        int byteCount = this.limit - this.pos;
        // Free room in prev is its tail space plus its already-read head, which counts only when
        // prev is not shared and so can be shifted. For example, pos 100 and limit 8000 give 192 +
        // 100 = 292 bytes.
        if (byteCount > (8192 - prev.limit) + (prev.shared ? 0 : prev.pos))
            return; // Compaction will fail.
        writeTo(prev, byteCount);
        pop();
        // Recycled only after pop, so the pool never receives a linked segment.
        SegmentPool.recycle(this);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public final void writeTo(ByteSegment sink, int byteCount) {
        if (!sink.owner)
            throw new IllegalArgumentException();
        // Shifting compacts the unread bytes to index 0. For example, pos 4000, limit 8000 and
        // 1000 incoming bytes exceed 8192, so after the shift limit is 4000, then 5000 after the
        // write.
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared)
                throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192)
                throw new IllegalArgumentException(); // Not enough space in the sink.
            java.lang.System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        java.lang.System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
