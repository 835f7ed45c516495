/*
 * TypeEvaluator that animates between two Matrix values by linear interpolation of all nine
 * entries. It returns the same internal Matrix on every call, so a caller that keeps a result must
 * copy it before the next evaluate.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
  private final float[] mTempStartValues = new float[9];
  
  private final float[] mTempEndValues = new float[9];
  
  private final Matrix mTempMatrix = new Matrix();
  
  @Override
  public java.lang.Object evaluate(float fraction, java.lang.Object startValue, java.lang.Object endValue) {
    return interpolate(fraction, (Matrix)startValue, (Matrix)endValue);
  }
  
  public Matrix interpolate(float fraction, Matrix startMatrix, Matrix endMatrix) {
    startMatrix.getValues(this.mTempStartValues);
    endMatrix.getValues(this.mTempEndValues);
    for (int i = 0; i < 9; i++) {
      float f1 = this.mTempEndValues[i] - this.mTempStartValues[i];
      // For example, start 0, end 8 and fraction 0.25 give 2.
      float f2 = this.mTempStartValues[i] + fraction * f1;
      this.mTempEndValues[i] = f2;
    } 
    this.mTempMatrix.setValues(this.mTempEndValues);
    return this.mTempMatrix;
  }
}
