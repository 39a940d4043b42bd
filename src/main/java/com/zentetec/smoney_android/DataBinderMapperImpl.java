package com.zentetec.smoney_android;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zentetec.smoney_android.databinding.*;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper: each data-binding layout id to its *BindingImpl, found by the
 * root's tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
  private static final SparseArray<String> NAMES = new SparseArray<>();
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  private static final String[] BR_NAMES = {"_all", "activity", "model", "pwInputType", "title", "viewModel", "viewmodel"};

  private static void add(int layoutId, String name, Factory factory) {
    FACTORIES.put(layoutId, factory);
    NAMES.put(layoutId, name);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  static {
    add(R.layout.activity_category_manager, "activity_category_manager", ActivityCategoryManagerBindingImpl::new);
    add(R.layout.activity_invoice_main, "activity_invoice_main", ActivityInvoiceMainBindingImpl::new);
    add(R.layout.activity_invoice_setting, "activity_invoice_setting", ActivityInvoiceSettingBindingImpl::new);
    add(R.layout.activity_login_account, "activity_login_account", ActivityLoginAccountBindingImpl::new);
    add(R.layout.activity_login_barcode, "activity_login_barcode", ActivityLoginBarcodeBindingImpl::new);
    add(R.layout.activity_money_transfer_login, "activity_money_transfer_login", ActivityMoneyTransferLoginBindingImpl::new);
    add(R.layout.activity_password_protect, "activity_password_protect", ActivityPasswordProtectBindingImpl::new);
    add(R.layout.activity_regular_income, "activity_regular_income", ActivityRegularIncomeBindingImpl::new);
    add(R.layout.activity_set_password, "activity_set_password", ActivitySetPasswordBindingImpl::new);
    add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
    add(R.layout.activity_setting_reminder, "activity_setting_reminder", ActivitySettingReminderBindingImpl::new);
    add(R.layout.activity_winning_numbers, "activity_winning_numbers", ActivityWinningNumbersBindingImpl::new);
    add(R.layout.bottom_sheet_add_regular_income, "bottom_sheet_add_regular_income", BottomSheetAddRegularIncomeBindingImpl::new);
    add(R.layout.bottom_sheet_choose_category, "bottom_sheet_choose_category", BottomSheetChooseCategoryBindingImpl::new);
    add(R.layout.bottom_sheet_choose_expense_category, "bottom_sheet_choose_expense_category", BottomSheetChooseExpenseCategoryBindingImpl::new);
    add(R.layout.bottom_sheet_choose_frequency, "bottom_sheet_choose_frequency", BottomSheetChooseFrequencyBindingImpl::new);
    add(R.layout.bottom_sheet_choose_single_category, "bottom_sheet_choose_single_category", BottomSheetChooseSingleCategoryBindingImpl::new);
    add(R.layout.bottom_sheet_filter_category, "bottom_sheet_filter_category", BottomSheetFilterCategoryBindingImpl::new);
    add(R.layout.bottom_sheet_filter_search, "bottom_sheet_filter_search", BottomSheetFilterSearchBindingImpl::new);
    add(R.layout.bottom_sheet_invoice_to_bookkeep, "bottom_sheet_invoice_to_bookkeep", BottomSheetInvoiceToBookkeepBindingImpl::new);
    add(R.layout.bottom_sheet_register_barcode, "bottom_sheet_register_barcode", BottomSheetRegisterBarcodeBindingImpl::new);
    add(R.layout.dialog_number_picker, "dialog_number_picker", DialogNumberPickerBindingImpl::new);
    add(R.layout.dialog_number_picker_single, "dialog_number_picker_single", DialogNumberPickerSingleBindingImpl::new);
    add(R.layout.dialog_restore_db, "dialog_restore_db", DialogRestoreDbBindingImpl::new);
    add(R.layout.fragment_register_step_1, "fragment_register_step_1", FragmentRegisterStep1BindingImpl::new);
    add(R.layout.item_add_regular_income_style_edit_text, "item_add_regular_income_style_edit_text", ItemAddRegularIncomeStyleEditTextBindingImpl::new);
    add(R.layout.item_add_regular_income_style_picker_view, "item_add_regular_income_style_picker_view", ItemAddRegularIncomeStylePickerViewBindingImpl::new);
    add(R.layout.item_choose_frequency, "item_choose_frequency", ItemChooseFrequencyBindingImpl::new);
    add(R.layout.item_regular_income_add, "item_regular_income_add", ItemRegularIncomeAddBindingImpl::new);
    add(R.layout.item_regular_income_detail, "item_regular_income_detail", ItemRegularIncomeDetailBindingImpl::new);
    add(R.layout.item_setting_header, "item_setting_header", ItemSettingHeaderBindingImpl::new);
    add(R.layout.item_setting_row, "item_setting_row", ItemSettingRowBindingImpl::new);
    add(R.layout.item_tab_register_step, "item_tab_register_step", ItemTabRegisterStepBindingImpl::new);
    add(R.layout.layout_top_container, "layout_top_container", LayoutTopContainerBindingImpl::new);
    add(R.layout.view_bottom_sheet_top_bar, "view_bottom_sheet_top_bar", ViewBottomSheetTopBarBindingImpl::new);
    add(R.layout.view_bottom_sheet_top_bar_left_text, "view_bottom_sheet_top_bar_left_text", ViewBottomSheetTopBarLeftTextBindingImpl::new);
    add(R.layout.view_restore_button_pair, "view_restore_button_pair", ViewRestoreButtonPairBindingImpl::new);
    add(R.layout.view_restore_button_single, "view_restore_button_single", ViewRestoreButtonSingleBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = NAMES.get(layoutId);
    if (!tag.equals("layout/" + name + "_0")) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zentetec.smoney.feature.home.DataBinderMapperImpl());
    return result;
  }
}
