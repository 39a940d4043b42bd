/*
 * Implements the add-regular-income sheet binding, whose only data is a title forwarded into the
 * included top bar. Three dirty bits drive it: 0x1 when the top bar reports a change, 0x2 when
 * setTitle runs, and 0x4 for a full invalidation. executeBindings copies and clears the bits under
 * the lock, pushes the title when 0x2 or 0x4 is set, then runs the top bar's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to that child, so
 * parent and child rebind together.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public class BottomSheetAddRegularIncomeBindingImpl extends BottomSheetAddRegularIncomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include entry for slot 0 says the root holds the top-bar layout, which mapBindings
        // binds as a nested binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_sheet_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_add, 2);
        sViewsWithIds.put(R.id.btn_correct, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BottomSheetAddRegularIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, top bar, list and confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddRegularIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, index 0, is the included top bar, whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (ViewBottomSheetTopBarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the top bar as a nested binding of this one.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind refreshes both levels.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own bits are
        // clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title variable, the same id that setTitle passes to notifyPropertyChanged;
        // any other id returns false.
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
            // OR-ing keeps bits already pending; for example, flags of 0x4 after construction
            // become 0x6 after a setTitle, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBottomSheetTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBottomSheetTopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1, which lies outside the 0x6 mask in executeBindings, so a
                        // top-bar change only marks work pending and does not push the title
                        // again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setTitle that lands after this read sets its bit
        // again and triggers another pass.
        String title = mTitle;

        // The mask 0x6 covers the title bit and the full-invalidation bit; flags of only 0x1 skip
        // this and just run the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topBar.setTitle(title);
        }
        // Runs after the title is set, so the top bar shows the new title within the same pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
