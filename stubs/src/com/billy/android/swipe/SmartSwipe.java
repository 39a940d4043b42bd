// Stand-in for SmartSwipe (not served here): SmartSwipe.wrap, puts a view inside a SmartSwipeWrapper that can take swipe consumers.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public final class SmartSwipe {

    private SmartSwipe() {
    }

    /**
     * Wraps the view: a view already in a parent is replaced there by the wrapper (same index,
     * same layout params, same id); a view without a parent gets its layout params moved to the wrapper,
     * which the caller then adds. A view already wrapped gives back its wrapper.
     */
    public static SmartSwipeWrapper wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) parent;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            wrapper.setContentView(view);
            // Siblings placed relative to the view (a ConstraintLayout's constraints) find the wrapper in its place.
            wrapper.setId(view.getId());
            if (params != null) {
                parent.addView(wrapper, index, params);
            } else {
                parent.addView(wrapper, index);
            }
        } else {
            wrapper.setContentView(view);
            if (params != null) {
                wrapper.setLayoutParams(params);
            }
        }
        return wrapper;
    }
}
