/*
 * An image view that spins about its centre from 0 to a given angle, linearly over 2 s, repeating
 * without end.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class RotatingImageView extends AppCompatImageView {
    public RotatingImageView(Context context) {
        super(context);
    }

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int toDegrees;

    /**
     * Each call restarts the rotation from 0 toward the new angle. By default each repeat restarts
     * from 0, so 360 gives a smooth spin, while 90 sweeps a quarter turn and then snaps back.
     */
    public void setToDegrees(int degrees) {
        this.toDegrees = degrees;
        startAnimation();
    }

    private void startAnimation() {
        RotateAnimation rotation = new RotateAnimation(0f, toDegrees, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(2000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        startAnimation(rotation);
    }
}
