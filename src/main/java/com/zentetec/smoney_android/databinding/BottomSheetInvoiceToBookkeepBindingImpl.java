/*
 * Concrete binding for the invoice bottom sheet: it collects the layout's views into a slot array,
 * hands them to the parent constructor, then applies theme-dependent colours to the close icon,
 * header and title. Its only state is a dirty bit in mDirtyFlags, guarded by synchronizing on
 * this. The constructor calls invalidateAll, which sets the bit and asks for a rebind.
 * executeBindings later takes and clears the bits and runs the colour calls only when bit 0x1 was
 * set. No variables or observable fields are tracked, so apart from invalidateAll nothing here
 * sets the bit.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class BottomSheetInvoiceToBookkeepBindingImpl extends BottomSheetInvoiceToBookkeepBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for views located by id. Slots 0 to 3
        // (root, close icon, title, header) are absent here, and they are the views whose tags the
        // constructor later resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.cl_invoice_info, 5);
        sViewsWithIds.put(R.id.rv_invoice_info, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.cl_import_choose_category, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_import_category_hint, 11);
        sViewsWithIds.put(R.id.tv_import_category, 12);
        sViewsWithIds.put(R.id.iv_import_category, 13);
        sViewsWithIds.put(R.id.tv_import, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetInvoiceToBookkeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover every index from 0 through 14 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetInvoiceToBookkeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the mapping, not the parameter order: for example, slot 1 is
        // imgClose, 3 is tvHeader and 2 is tvTitle. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Once the slot array has been built, the tags of the four views outside sViewsWithIds are
        // set back to null.
        this.imgClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, then marks everything dirty so the first pending
        // rebind applies the colours.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, so invalidating means setting just 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then updates the views outside it. An
            // invalidateAll that arrives during the update sets the bit again for a later pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The same argument 1 goes to each of the three colour helpers.
                com.zentetec.smoney_android.utils.BindingUtilsKt.setImageColorByTopicContainDarkMode(this.imgClose, 1);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.tvHeader, 1);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.tvTitle, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
