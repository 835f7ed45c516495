/*
 * Turns a Property that takes a PointF into a Float property, so animating one fraction moves a
 * target along a path. Setting a fraction finds the point at that share of the path's length,
 * writes it into one reused PointF and passes it to the wrapped property; getting returns the last
 * fraction set.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

class PathProperty<T> extends Property<T, Float> {
    private float fraction;
    private final float length;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    private final PathMeasure pathMeasure;
    private final Property<T, PointF> property;

    PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        this.pathMeasure = new PathMeasure(path, false);
        this.length = this.pathMeasure.getLength();
    }

    @Override
    public Float get(T target) {
        return getValue(target);
    }

    @Override
    public void set(T target, Float fraction) {
        setValue(target, fraction);
    }

    public Float getValue(T target) {
        return this.fraction;
    }

    // Moves the wrapped point property to the given fraction of the path's length.
    public void setValue(T target, Float fraction) {
        this.fraction = fraction.floatValue();
        // Example: a length of 200 and a fraction of 0.25 give the point at distance 50; the
        // tangent is not needed, so null is passed.
        this.pathMeasure.getPosTan(this.length * fraction.floatValue(), this.position, null);
        this.point.x = this.position[0];
        this.point.y = this.position[1];
        this.property.set(target, this.point);
    }
}
