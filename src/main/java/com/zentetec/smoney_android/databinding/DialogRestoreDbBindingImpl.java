/*
 * Concrete binding for the restore dialog. The public constructor maps the inflated tree into a
 * sixteen-slot array using the id table built in the static block, then passes each slot, cast to
 * its type, to the parent. There are no variables or observable fields, so mDirtyFlags is the only
 * state. It is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * each under the instance lock.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.GroupButtonView;

public class DialogRestoreDbBindingImpl extends DialogRestoreDbBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15, one per id below; slot 0 is reserved for the root, which has no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_5, 1);
        sViewsWithIds.put(R.id.gl_95, 2);
        sViewsWithIds.put(R.id.cl_top_bar, 3);
        sViewsWithIds.put(R.id.surface_close, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_empty, 7);
        sViewsWithIds.put(R.id.cl_user, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.section_line, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.restore_button_pair, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }

    public DialogRestoreDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; adding an id without raising it would leave
        // the new slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRestoreDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example btn_save is slot 15 and
        // goes to saveButton as an ImageView, and cl_top_bar is slot 3 and goes to topBar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (GroupButtonView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Only the root's tag is cleared; the child views keep theirs.
        this.rootLayout.setTag(null);
        // Ties this binding to the root so a later bind on the same view returns it.
        setRootTag(root);
        // Field initializers have run by this point, so this sets the flag to 1 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply, so it only clears the flag, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
