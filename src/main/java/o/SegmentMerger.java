/*
 * compact repeatedly picks the last type-8 segment that has any other segment after it and
 * reorders it with its immediate successor. The successor's type (1, 2 or 4) selects a merge
 * method. For a type-8 segment, start and length act as two positions, a source and a target.
 * Merges may split segments, taking new ones from the pool, and drop segments that become empty,
 * returning most of them to it.
 */
package o;

import java.util.List;

/** Moves each move segment past the non-move segments that follow it, adjusting positions on the way. */
class SegmentMerger {
    final SegmentPool pool;

    SegmentMerger(SegmentPool segmentPool) {
        this.pool = segmentPool;
    }

    /**
     * Loops until findIndex finds no type-8 segment with a non-type-8 segment after it.
     */
    void compact(List<Diff.Segment> list) {
        int index;
        while ((index = this.findIndex(list)) != -1) {
            this.processPair(list, index, index + 1);
        }
    }

    private void processPair(List<Diff.Segment> list, int moveIndex, int otherIndex) {
        Diff.Segment move = list.get(moveIndex);
        // other is never type 8: a later type-8 segment followed by a non-type-8 one would have
        // been returned by findIndex first.
        Diff.Segment other = list.get(otherIndex);
        switch (other.type) {
            default: {
                return;
            }
            case 4: {
                this.mergeType4(list, moveIndex, move, otherIndex, other);
                return;
            }
            case 2: {
                this.mergeType2(list, moveIndex, move, otherIndex, other);
                return;
            }
            case 1:
        }
        this.mergeType1(list, moveIndex, move, otherIndex, other);
    }

    void mergeType2(List<Diff.Segment> list, int moveIndex, Diff.Segment move, int otherIndex, Diff.Segment other) {
        // reverts: the other segment exactly covers the moved range; backwards: the move goes to a lower position
        boolean reverts = false;
        boolean backwards = false;
        if (move.start < move.length) {
            reverts = other.start == move.start && other.length == move.length - move.start;
        } else {
            reverts = other.start == 1 + move.length && other.length == move.start - move.length;
            backwards = true;
        }
        // First undoes the insert at the target: a removal that starts past the target moves down
        // one. With a move from 2 to 5 and a removal at 7, the removal start becomes 6.
        if (move.length < other.start) {
            other.start--;
        } else if (move.length < other.start + other.length) {
            other.length--;
            move.type = 2;
            move.length = 1;
            if (other.length != 0) return;
            list.remove(otherIndex);
            this.pool.recycle(other);
            return;
        }
        Diff.Segment extra = null;
        // Then redoes the removal at the source: a removal at or after the source moves up one,
        // and one spanning it is split. A move from 3 to 8 with removal (1,5) gives other (1,2)
        // and extra (4,3).
        if (move.start <= other.start) {
            other.start++;
        } else if (move.start < other.start + other.length) {
            // split the other segment around the moved position
            int remaining = other.start + other.length - move.start;
            extra = this.pool.obtain(2, move.start + 1, remaining, null);
            other.length = move.start - other.start;
        }
        if (reverts) {
            list.set(moveIndex, other);
            list.remove(otherIndex);
            this.pool.recycle(move);
            return;
        }
        // The move's positions drop by the length of each removed range before them. Continuing
        // the example, extra changes the target from 8 to 5, then other changes the source to 1
        // and the target to 3.
        if (!backwards) {
            if (extra != null) {
                if (move.start >= extra.start) {
                    move.start -= extra.length;
                }
                if (move.length >= extra.start) {
                    move.length -= extra.length;
                }
            }
            if (move.start >= other.start) {
                move.start -= other.length;
            }
            if (move.length >= other.start) {
                move.length -= other.length;
            }
        } else {
            if (extra != null) {
                if (move.start > extra.start) {
                    move.start -= extra.length;
                }
                if (move.length > extra.start) {
                    move.length -= extra.length;
                }
            }
            if (move.start > other.start) {
                move.start -= other.length;
            }
            if (move.length > other.start) {
                move.length -= other.length;
            }
        }
        list.set(moveIndex, other);
        if (move.start != move.length) {
            list.set(otherIndex, move);
        } else {
            list.remove(otherIndex);
        }
        // Final order is extra, other, then the move, for example (4,3), (1,2), then the move from
        // 1 to 3.
        if (extra != null) {
            list.add(moveIndex, extra);
        }
    }

    private void mergeType1(List<Diff.Segment> list, int moveIndex, Diff.Segment move, int otherIndex, Diff.Segment other) {
        int shift = 0;
        shift += ((move.length < other.start ? -1 : 0) + (move.start < other.start ? 1 : 0));
        if (other.start <= move.start) {
            move.start += other.length;
        }
        if (other.start <= move.length) {
            move.length += other.length;
        }
        other.start += shift;
        list.set(moveIndex, other);
        list.set(otherIndex, move);
    }

    void mergeType4(List<Diff.Segment> list, int moveIndex, Diff.Segment move, int otherIndex, Diff.Segment other) {
        Diff.Segment extra = null;
        Diff.Segment split = null;
        // A type-4 segment past the target moves down one. One covering the target shrinks, and
        // the moved item's share becomes a one-item segment at the source carrying the same data.
        // For a move from 2 to 5 with update (4,3), other becomes length 2 and extra becomes
        // (2,1).
        if (move.length < other.start) {
            other.start--;
        } else if (move.length < other.start + other.length) {
            other.length--;
            extra = this.pool.obtain(4, move.start, 1, other.data);
        }
        // A type-4 segment at or after the source moves up one, and one spanning the source is
        // split at it. In the example, other becomes (5,2).
        if (move.start <= other.start) {
            other.start++;
        } else if (move.start < other.start + other.length) {
            int remaining = other.start + other.length - move.start;
            split = this.pool.obtain(4, move.start + 1, remaining, other.data);
            other.length -= remaining;
        }
        // The move takes the later slot. An empty other is removed and recycled. extra, then
        // split, are inserted before it, giving split, extra, other, move. The example yields
        // (2,1), (5,2), then the move from 2 to 5.
        list.set(otherIndex, move);
        if (other.length > 0) {
            list.set(moveIndex, other);
        } else {
            list.remove(moveIndex);
            this.pool.recycle(other);
        }
        if (extra != null) {
            list.add(moveIndex, extra);
        }
        if (split != null) {
            list.add(moveIndex, split);
        }
    }

    // Index of the last move segment that is followed by some other segment, or -1.
    private int findIndex(List<Diff.Segment> list) {
        boolean seenOther = false;
        int index = list.size() - 1;
        while (index >= 0) {
            if (list.get(index).type == 8) {
                if (seenOther) {
                    return index;
                }
            } else {
                seenOther = true;
            }
            --index;
        }
        return -1;
    }

    /**
     * obtain returns a segment holding the given type, positions and data. recycle receives
     * segments after the list no longer holds them.
     */
    static interface SegmentPool {
        Diff.Segment obtain(int type, int start, int length, java.lang.Object data);

        void recycle(Diff.Segment segment);
    }
}
