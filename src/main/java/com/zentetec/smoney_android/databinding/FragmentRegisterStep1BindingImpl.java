/*
 * Concrete binding for fragment_register_step_1. The public constructor collects the layout's
 * views into a ten-slot array, hands them to the parent's fields, and schedules one rebind. The
 * only binding work is applying setTextColorByTopic to tvBtnText with argument 0, which
 * executeBindings runs whenever bit 0 of mDirtyFlags is set. invalidateAll, hasPendingBindings and
 * executeBindings read and write mDirtyFlags only inside synchronized(this).
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterStep1BindingImpl extends FragmentRegisterStep1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 2 through 9. Slots 0 and 1
     * are not listed here, and the two views placed there have their tags cleared after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndices;
    static {
        includedLayouts = null;
        viewIdIndices = new android.util.SparseIntArray();
        viewIdIndices.put(com.zentetec.smoney_android.R.id.tv_phone_title, 2);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.tv_phone_error, 3);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.phone_input_layout, 4);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.iv_phone, 5);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.edit_phone_input, 6);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.gl_verify_80, 7);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.cl_next, 8);
        viewIdIndices.put(com.zentetec.smoney_android.R.id.register_progress, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length: slot 0 is the root, slot 1 is tvBtnText, and slots 2 to
        // 9 hold the ids in viewIdIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndices));
    }
    private FragmentRegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Slots are passed
        // in the parent constructor's argument order; for example, clNext comes from slot 8 and
        // tvPhoneTitle from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvBtnText have their tags cleared once mapped, and setRootTag then marks
        // root with this binding.
        this.mboundView0.setTag(null);
        this.tvBtnText.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind applies the text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with only bit 0 in use, the result is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidation arriving during this
        // pass sets fresh flags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopic(this.tvBtnText, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
