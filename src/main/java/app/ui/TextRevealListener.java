/*
 * Animator listener that waits for the animation it is attached to to end, then swaps in the
 * stored text and animates the TextView's scaleX, scaleY and alpha back to 1 together. The
 * listener owns the text and the duration for that second animation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.Spanned;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

public final class TextRevealListener implements Animator.AnimatorListener {
    public final int duration;
    public final TextView textView;
    public final CharSequence text;

    public TextRevealListener(TextView textView, Spanned text, int duration) {
        this.textView = textView;
        this.text = text;
        this.duration = duration;
    }

    /**
     * Kept empty because an Android Animator also calls onAnimationEnd after cancel, so a
     * cancelled animation still triggers the reveal.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TextView textView = this.textView;
        // The new text is set before the reveal starts, so it appears while the view is still at
        // whatever scale and alpha the earlier animation left.
        textView.setText(this.text);
        // With one value, each ObjectAnimator animates from the property's current value to 1.0.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(this.duration);
        // The interpolator first pulls slightly back, then overshoots past 1 before settling,
        // which gives the reveal a bounce.
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
