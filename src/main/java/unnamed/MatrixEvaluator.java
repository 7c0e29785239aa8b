/*
 * Interpolates between two matrices for animation by blending each of their nine values linearly
 * by the fraction f.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix resultMatrix = new Matrix();

    @Override // android.animation.TypeEvaluator
    public Matrix evaluate(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] end = this.endValues;
            float endValue = end[i];
            float[] start = this.startValues;
            // Writes the blend over endValues in place. For example, start 2, end 6 and f 0.25
            // give 2 + 4 * 0.25 = 3.
            end[i] = start[i] + ((endValue - start[i]) * f);
        }
        this.resultMatrix.setValues(this.endValues);
        // Each call returns the same Matrix instance, so its contents change on the next evaluate.
        return this.resultMatrix;
    }
}
