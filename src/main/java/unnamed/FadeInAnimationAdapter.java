/*
 * Wraps a RecyclerView adapter so that each item view fades from a starting alpha to fully opaque,
 * using the single ObjectAnimator returned to the AnimationAdapter base.
 */
package unnamed;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 淡入动画实现类
 */
public class FadeInAnimationAdapter extends AnimationAdapter {

    public final float initialAlpha;

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter) {
        // Defaults to 0, so items start fully transparent.
        this(adapter, 0f);
    }

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter, float initialAlpha) {
        super(adapter);
        this.initialAlpha = initialAlpha;
    }

    @Override
    public Animator[] getAnimators(View item) {
        return new Animator[]{
                ObjectAnimator.ofFloat(item, "alpha", this.initialAlpha, 1f)
        };
    }

}
