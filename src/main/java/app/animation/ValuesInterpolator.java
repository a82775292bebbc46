/*
 * Maps animation progress onto evenly spaced sampled values by blending the two samples around the
 * input; inputs at or beyond either end return exactly 0 or 1.
 */
package app.animation;

import util.DisplayUtils;

import android.view.animation.Interpolator;

public abstract class ValuesInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public ValuesInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1)
            return 1;
        if (input <= 0)
            return 0;
        // Needs two or more values. With five values, step is 0.25, and input 0.6 gives position 2
        // and weight 0.4. The min guards position + 1 against float rounding near the top end.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;
        float baseValue = values[position];
        float increment = values[position + 1];
        return DisplayUtils.interpolate(increment, baseValue, weight, baseValue);
    }
}
