/*
 * Keeps a running mean that turns into an exponential moving average once capacity samples have
 * been seen.
 */
package o;

public final class RunningAverage {
    private float average;
    private int count;
    private final int capacity;

    public RunningAverage(int capacity2) {
        this.capacity = capacity2;
    }

    public final float getAverage() {
        return this.average;
    }

    private final void setAverage(float f) {
        this.average = f;
    }

    public final void add(float value) {
        // With n = min(count, capacity-1) and capacity 3, adding 3, 6, 9, 0 gives 3, then 4.5,
        // then 6, then (2*6+0)/3 = 4.
        setAverage(((((float) java.lang.Math.min(this.count, this.capacity - 1)) * this.average) + value) / ((float) (java.lang.Math.min(this.count, this.capacity - 1) + 1)));
        this.count++;
    }
}
