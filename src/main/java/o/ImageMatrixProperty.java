/*
 * Animatable image matrix of an ImageView: set applies the matrix directly, and get copies the
 * current matrix into one reused instance.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix tempMatrix = new Matrix();

    @Override // android.util.Property
    public void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override // android.util.Property
    public Matrix get(ImageView imageView) {
        // Each get overwrites the same object, so callers must copy any value they keep.
        this.tempMatrix.set(imageView.getImageMatrix());
        return this.tempMatrix;
    }
}
