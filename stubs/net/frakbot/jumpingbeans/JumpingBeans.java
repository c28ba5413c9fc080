/*
 * Stand-in for the JumpingBeans library: appends dots to a TextView and makes them hop one after
 * another (a wave), each dot a span whose baseline an endless animator moves; stopJumping ends
 * the animation and removes the dots.
 */
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class JumpingBeans {
    private static final int LOOP_MS = 1300;

    private final TextView textView;
    private final CharSequence originalText;
    private final List<ValueAnimator> animators;

    private JumpingBeans(TextView textView, CharSequence originalText, List<ValueAnimator> animators) {
        this.textView = textView;
        this.originalText = originalText;
        this.animators = animators;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stopJumping() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        textView.setText(originalText);
    }

    public static final class Builder {
        private final TextView textView;
        private int dots = 3;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots(int count) {
            dots = Math.max(1, count);
            return this;
        }

        public JumpingBeans build() {
            CharSequence original = textView.getText();
            SpannableStringBuilder text = new SpannableStringBuilder(original);
            List<ValueAnimator> animators = new ArrayList<>();
            int height = Math.max(1, Math.round(textView.getTextSize() / 4));
            int step = LOOP_MS / (dots * 2);
            for (int i = 0; i < dots; i++) {
                JumpingSpan span = new JumpingSpan();
                int at = text.length();
                text.append('.');
                text.setSpan(span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ValueAnimator animator = ValueAnimator.ofInt(0, -height, 0, 0);
                animator.setDuration(LOOP_MS);
                animator.setStartDelay((long) i * step);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(a -> {
                    span.shift = (int) a.getAnimatedValue();
                    textView.invalidate();
                });
                animators.add(animator);
            }
            textView.setText(text);
            for (ValueAnimator animator : animators) {
                animator.start();
            }
            return new JumpingBeans(textView, original, animators);
        }
    }

    private static final class JumpingSpan extends MetricAffectingSpan {
        int shift;

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += shift;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.baselineShift += shift;
        }
    }
}
