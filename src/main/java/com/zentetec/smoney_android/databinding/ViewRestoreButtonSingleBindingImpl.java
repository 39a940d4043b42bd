/*
 * Concrete binding that fills four labels of the single restore button from a GroupButtonModel.
 * setModel stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings later takes and clears the flags under the lock and, if either bit is
 * set, copies the model's four formatted strings into the labels. The other mapped views are only
 * exposed as fields.
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ViewRestoreButtonSingleBindingImpl extends ViewRestoreButtonSingleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id take slots 5 to 10, while slots 1 to 4 hold the four labels mapped
        // by layout tag and slot 0 holds the root. tv_restore_title lands in slot 10, which
        // becomes labelRestoreType.
        sViewsWithIds.put(R.id.gl_10, 5);
        sViewsWithIds.put(R.id.gl_v_10, 6);
        sViewsWithIds.put(R.id.img_background, 7);
        sViewsWithIds.put(R.id.ll_bar_title, 8);
        sViewsWithIds.put(R.id.img_title_icon, 9);
        sViewsWithIds.put(R.id.tv_restore_title, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRestoreButtonSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRestoreButtonSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: labelDate is slot 1, labelBkCount 2,
        // labelRieCount 3 and labelScCount 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four labels carried binding tags in the layout; clearing them frees the tags once
        // mapping is done.
        this.labelBkCount.setTag(null);
        this.labelDate.setTag(null);
        this.labelRieCount.setTag(null);
        this.labelScCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending model bit is replaced by 0x2. Both bits
                // fall under the 0x3 mask in executeBindings, so a refresh still happens.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id used for model here and in notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setModel((com.zentetec.smoney_android.view.GroupButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zentetec.smoney_android.view.GroupButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an earlier invalidate bit: after construction the flags are 0x2, and
            // setting a model makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setModel during the reads below marks the flags
            // dirty again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentetec.smoney_android.view.GroupButtonModel model = mModel;
        java.lang.String modelFormatDateRange = null;
        java.lang.String modelFormatScCount = null;
        java.lang.String modelFormatRieCount = null;
        java.lang.String modelFormatBkCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, and null is passed to each label.
                if (model != null) {
                    // read model.formatDateRange
                    modelFormatDateRange = model.getFormatDateRange();
                    // read model.formatScCount
                    modelFormatScCount = model.getFormatScCount();
                    // read model.formatRieCount
                    modelFormatRieCount = model.getFormatRieCount();
                    // read model.formatBkCount
                    modelFormatBkCount = model.getFormatBkCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBkCount, modelFormatBkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, modelFormatDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRieCount, modelFormatRieCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelScCount, modelFormatScCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
