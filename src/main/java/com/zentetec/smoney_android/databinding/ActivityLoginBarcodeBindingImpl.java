/*
 * Concrete binding for the barcode login layout: it fills twenty-two slots, passes twenty-one
 * views to the parent and keeps the root as mboundView0. Slots 0 to 7 are not in sViewsWithIds and
 * are the views whose tags the constructor clears; slots 8 to 21 come from ids. On a pass that
 * finds the 0x1 dirty bit set, executeBindings gives the content container a background from the
 * root's context and recolours the logo and five texts through BindingUtilsKt helpers.
 * invalidateAll sets that bit and executeBindings clears it; no variables or observable fields
 * take part.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ActivityLoginBarcodeBindingImpl extends ActivityLoginBarcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 8 to 21. The slot numbers must match the casts in the private constructor;
     * for example, R.id.edit_password_input maps to 16, which is cast to EditText for
     * passwordInput.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 8);
        sViewsWithIds.put(R.id.tv_phone_error, 9);
        sViewsWithIds.put(R.id.phone_input_layout, 10);
        sViewsWithIds.put(R.id.iv_phone, 11);
        sViewsWithIds.put(R.id.edit_phone_input, 12);
        sViewsWithIds.put(R.id.password_input_layout, 13);
        sViewsWithIds.put(R.id.iv_password, 14);
        sViewsWithIds.put(R.id.gl_password_70, 15);
        sViewsWithIds.put(R.id.edit_password_input, 16);
        sViewsWithIds.put(R.id.tv_forgot_verify, 17);
        sViewsWithIds.put(R.id.link_layout, 18);
        sViewsWithIds.put(R.id.tv_link_register, 19);
        sViewsWithIds.put(R.id.cl_login, 20);
        sViewsWithIds.put(R.id.pb_barcode_login_progress, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: one more than the highest index, 21, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 20 (R.id.cl_login)
        // comes first as clLogin, slot 1 becomes contentLayout, and slot 8 (R.id.view_top_bar)
        // comes last as topBar. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zentetec.smoney_android.view.TopBarView) bindings[8]
            );
        // Each of the eight views outside sViewsWithIds has its tag reset once captured. Apart
        // from the root, these are the same views that executeBindings restyles.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoIcon.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneLabel.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass applies
        // the styling.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with exactly 0x1, discarding the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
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
        // Always false: nothing is observed (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, with the view calls outside it. An invalidateAll that
        // arrives meanwhile leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so all seven calls below run once.
        // A repeat call without invalidateAll reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {

                // getRoot() supplies the Context for the background. The logo and text calls then
                // pass the constant arguments shown, 0 or 1, unchanged.
                com.zentetec.smoney_android.utils.BindingUtilsKt.setContentBg(this.contentLayout, getRoot().getContext());
                com.zentetec.smoney_android.utils.BindingUtilsKt.setImageColorByTopicContainDarkMode(this.logoIcon, 0);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopic(this.titleText, 1);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.hintText, 0);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.labelText, 0);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.passwordLabel, 0);
                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopicContainDarkMode(this.phoneLabel, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
