/*
 * Gives a list row a short slide into its resting place.
 */
package com.dorrelix.bettips.helper;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

public class AnimationUtils {

    /**
     * Slides the row in from below when goesDown, from above otherwise.
     */
    public static void animate(RecyclerView.ViewHolder holder, boolean goesDown) {
        // translationY moves from 200 pixels below, or above, the resting spot back to 0 over 500
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "translationY", goesDown ? 200 : -200, 0);
        animator.setDuration(500);
        animator.start();
    }
}
