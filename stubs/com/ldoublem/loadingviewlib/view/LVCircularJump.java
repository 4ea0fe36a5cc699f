package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the LVCircularJump loading view, which no registry serves: a row of dots that jump
 * in turn while it is started.
 */
public class LVCircularJump extends View {

    private static final int DOTS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;
    private boolean started;

    public LVCircularJump(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /** Starts the animation. */
    public void f() {
        started = true;
        animator.start();
    }

    /** Whether the animation was started and not yet stopped by the view leaving its window. */
    public boolean isStarted() {
        return started;
    }

    @Override
    protected void onDetachedFromWindow() {
        started = false;
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / (DOTS * 3f), getHeight() / 4f);
        for (int n = 0; n < DOTS; n++) {
            float jump = (float) Math.abs(Math.sin(Math.PI * (phase + n / (float) DOTS)));
            float x = getWidth() * (n + 1) / (DOTS + 1f);
            float y = getHeight() - radius - jump * (getHeight() - 2 * radius);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
