/*
 * Fills in the left-text top bar binding: it maps the layout's views into an array, keeps pending
 * work in a bit mask, and writes the title into titleTextView when bindings run. setTitle and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under the
 * object's lock, then writes the text if bit 0x1 or 0x2 was set. Every access to mDirtyFlags is
 * synchronized, so a setter on one thread and a rebind on another cannot lose a bit.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ViewBottomSheetTopBarLeftTextBindingImpl extends ViewBottomSheetTopBarLeftTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views that have an id but no expression: tv_select_global goes to index 2 and
        // img_save to 3, which the constructor casts to selectText and doneButton.
        sViewsWithIds.put(R.id.tv_select_global, 2);
        sViewsWithIds.put(R.id.img_save, 3);
    }

    public ViewBottomSheetTopBarLeftTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 the title text view, 2 the select text,
        // and 3 the image passed as doneButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBottomSheetTopBarLeftTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views, then tags the root with this binding so a later bind
        // on the same view returns it.
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass writes the title even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit. Nothing is lost, because executeBindings
                // reacts to 0x1 and 0x2 in the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind is still due. With no included layouts, there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id used for the title here, the same one setTitle passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new title before the rebind is scheduled, so titleTextView may
        // still show the old text when they run.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock. A setTitle that arrives mid-update
            // sets a new bit and is handled by the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 matches both the title bit and the invalidate-all bit. For example, 0x1 or 0x2 leads
        // to setText, while 0 leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
