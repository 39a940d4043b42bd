/*
 * Concrete row binding that copies a SettingModel into the row's views. setModel stores the model,
 * marks it dirty and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads the title, values, switch state and content type, works out visibilities, and
 * applies them in one block. The content type ordinal chooses between the switch and the value
 * text, while the second value text depends only on its own text.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentetec.smoney_android.adapter.SettingAdapterKt;
import com.zentetec.smoney_android.ui.setting.ContentType;
import com.zentetec.smoney_android.ui.setting.SettingModel;
import com.zentetec.smoney_android.utils.BindingUtilsKt;

public class ItemSettingRowBindingImpl extends ItemSettingRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views by their binding tags alone, into the six slots
        // read in the constructor below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView5;

    public ItemSettingRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.switchControl.setTag(null);
        this.valueText.setTag(null);
        this.secondValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and drops any pending model bit; both lie within
                // the 0x3 mask that executeBindings checks.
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
        // 1 is the variable id of "model"
        if (1 == variableId) {
            setModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is requested; requestRebind schedules
        // executeBindings rather than running it right away.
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
            // The flags are read and cleared together under the lock, so a setModel that arrives
            // during the rest of this method sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModel model = mModel;
        ContentType modelContentType = null;
        String modelTitle = null;
        int modelContentTypeOrdinal = 0;
        String modelUserSecondValue;
        String modelUserValue;
        int secondValueVisibility;
        int switchVisibility;
        boolean modelSwitchIsChecked;
        int valueVisibility;

        // Either the model bit or the invalidate bit triggers the full recomputation; the update
        // block at the end checks the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.contentType
                    modelContentType = model.getContentType();
                    // read model.switchIsChecked
                    modelSwitchIsChecked = model.getSwitchIsChecked();
                    // read model.userSecondValue
                    modelUserSecondValue = model.getUserSecondValue();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.userValue
                    modelUserValue = model.getUserValue();
                }
                else {
                    // With a null model, every text becomes null and the switch state false;
                    // contentType stays null, so the ordinal below stays 0.
                    modelUserValue = null;
                    modelUserSecondValue = null;
                    modelTitle = null;
                    modelSwitchIsChecked = false;
                }
                if (modelContentType != null) {
                    // read model.contentType.ordinal()
                    modelContentTypeOrdinal = modelContentType.ordinal();
                }

                // the second value is shown only when it is not empty
                boolean hasSecondValue = !"".equals(modelUserSecondValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the switch belongs to the second content type, the value text to the first
                boolean isSwitchType = modelContentTypeOrdinal == 1;
                // A null model or content type leaves the ordinal at 0, so such a row is treated
                // as the value type: value text VISIBLE, switch GONE.
                boolean isValueType = modelContentTypeOrdinal == 0;
                // A null is not equal to "", so a null second value, for example from a null
                // model, still gives VISIBLE; only an empty string gives GONE.
                secondValueVisibility = hasSecondValue ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0x3L) != 0) {
                if(isSwitchType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isValueType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: ordinal 1 gives switch VISIBLE and value text GONE, ordinal 0 gives the
                // reverse, and any other ordinal hides both.
                switchVisibility = isSwitchType ? View.VISIBLE : View.GONE;
                valueVisibility = isValueType ? View.VISIBLE : View.GONE;
        }
        else {
            // Reached only when no bit in 0x3 is set. These placeholders satisfy Java's
            // definite-assignment rule and are never applied, because the update block below is
            // skipped as well.
            modelUserValue = null;
            modelUserSecondValue = null;
            switchVisibility = 0;
            valueVisibility = 0;
            modelSwitchIsChecked = false;
            secondValueVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilsKt.setVipLockImageView(this.mboundView5, modelContentTypeOrdinal);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            // The switch's visibility is set here but not its checked state; switchIsChecked only
            // colours the two value texts, for rows of every content type.
            this.switchControl.setVisibility(switchVisibility);
            TextViewBindingAdapter.setText(this.valueText, modelUserValue);
            this.valueText.setVisibility(valueVisibility);
            SettingAdapterKt.setCheckedTextColor(this.valueText, modelSwitchIsChecked);
            TextViewBindingAdapter.setText(this.secondValueText, modelUserSecondValue);
            this.secondValueText.setVisibility(secondValueVisibility);
            SettingAdapterKt.setCheckedTextColor(this.secondValueText, modelSwitchIsChecked);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
