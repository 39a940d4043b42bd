/*
 * Implements the frequency row binding by tracking changes in a dirty-flag word and redrawing
 * titleView from the FrequencyModel when a rebind runs. The constructor maps three view slots
 * (root, title and check icon), then calls invalidateAll so the first pass draws everything.
 * setViewModel sets its own bit and requests another pass. executeBindings takes and clears the
 * flags under the object lock, reads the title and selected state from the model, and pushes text,
 * selected state and colour into titleView. No binding here changes checkIcon.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ItemChooseFrequencyBindingImpl extends ItemChooseFrequencyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the check icon is found by id. It lands in slot 2 of the three-slot array that
    // mapBindings fills; slot 0 is the root and slot 1 the title.
    sViewsWithIds.put(R.id.image_check, 2);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChooseFrequencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChooseFrequencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and the title after mapping; the check icon, found by id, keeps
    // its tag.
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty so the first executeBindings fills the title even if no model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any earlier bits. That does no harm because 0x2 alone
        // falls inside the 0x3 mask that executeBindings tests.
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
    // Only variable id 4 is accepted. Any other id returns false, so callers can tell the value
    // was not taken.
    if (4 == variableId) {
      setViewModel((com.zentetec.smoney_android.ui.regular_income.FrequencyBottomSheet.FrequencyModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zentetec.smoney_android.ui.regular_income.FrequencyBottomSheet.FrequencyModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks a new model; with the 0x2 bit from invalidateAll it makes up the 0x3 mask
        // checked in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor got a local field count of 0, so no fields are observed and no field
    // change forces a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are copied and cleared under the same lock setViewModel uses. A model set while
        // the views update therefore leaves a fresh bit for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    com.zentetec.smoney_android.ui.regular_income.FrequencyBottomSheet.FrequencyModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewColorTitleViewColorColorChooseFrequencySelectTextColorChooseFrequencyText = 0;
    java.lang.String viewModelFormatTitle = null;
    boolean viewModelIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title stays null and the selected state false, so the row
                // shows no text in the unselected colour.
                if (viewModel != null) {
                    // read viewModel.formatTitle
                    viewModelFormatTitle = viewModel.getFormatTitle();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // text color depends on the selected state
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewColorTitleViewColorColorChooseFrequencySelectTextColorChooseFrequencyText = viewModelIsSelected?androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.color_choose_frequency_select_text):androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.color_choose_frequency_text);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a model whose isSelected() is true gives selected true and
            // color_choose_frequency_select_text; false gives color_choose_frequency_text.
            com.zentetec.smoney_android.utils.BindingUtilsKt.setSelected(this.titleView, viewModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelFormatTitle);
            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewColorTitleViewColorColorChooseFrequencySelectTextColorChooseFrequencyText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
