/*
 * Concrete binding for the invoice setting layout: it collects six views into a bindings array,
 * passes five to the parent and keeps the root as mboundView0. A single dirty bit, 0x1, controls
 * rendering. The constructor sets that bit through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears the flags and, when the bit was set, applies one
 * text colour call to the title. No variables or observable fields take part, so within this class
 * only invalidateAll marks the binding dirty again.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ActivityInvoiceSettingBindingImpl extends ActivityInvoiceSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array. Slots 0 (root) and 1 (title text) are
     * not listed; they are the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 2);
        sViewsWithIds.put(R.id.rv__invoice_setting, 3);
        sViewsWithIds.put(R.id.gl_95, 4);
        sViewsWithIds.put(R.id.invoice_setting_progress_indicator, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 4
        // (R.id.gl_95) goes first as the guideline, and slot 2 (R.id.view_top_bar) goes last as
        // topBar. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.zentetec.smoney_android.view.TopBarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the title text are reset once the views are captured; setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass colours the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: the all-ones initial value, or any other
                // bits, is replaced by exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, for example 0x1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call reports true, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable change can request a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the view work runs outside it. An
        // invalidateAll that arrives meanwhile leaves 0x1 set for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so the title is
        // coloured. A later call without invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopic(this.titleText, 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
