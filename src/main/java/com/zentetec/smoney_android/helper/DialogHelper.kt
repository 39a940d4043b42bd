/*
 * Builds, fills and shows the app's custom modal dialogs: two-option confirmations, a text-input
 * prompt, one-option notices, a wheel picker, invoice prize notices, a backup restore chooser and
 * a VIP feature pager. Each public method inflates its own layout, sets texts and visibility,
 * wires click listeners and calls show() itself, so callers only pass an Activity plus texts and
 * get results back through CustomDialogInterface, InputVerifyCodeListener or lambdas. Some dialogs
 * build on others: the delete confirmation delegates to the String two-option dialog, and the
 * restore chooser opens a spanned confirmation through the private overload before it reports a
 * choice. The object keeps no state between calls except the Koin-injected router used by the VIP
 * dialog.
 */
package com.zentetec.smoney_android.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.VipFeaturesViewAdapter
import com.zentetec.smoney_android.databinding.DialogNumberPickerSingleBinding
import com.zentetec.smoney_android.databinding.DialogRestoreDbBinding
import com.zentetec.smoney_android.ui.invoice.InvoicePeriod
import com.zentetec.smoney_android.ui.invoice.setting.transfer_login.MoneyTransferLoginActivity
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.GlideCircleBorderTransform
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.GroupButtonModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.log10

/**
 * Implements KoinComponent so the `by inject()` delegate on router can resolve from Koin; the
 * state of each dialog lives in locals captured by its listeners.
 */
object DialogHelper : KoinComponent {

    /**
     * The listener receives the dialog because the OK handler in showInputTwoOptionDialog does not
     * dismiss it; the implementer must dismiss after accepting the code, or may keep it open for
     * another try.
     */
    interface InputVerifyCodeListener {
        fun onClick(isOK: Boolean, verifyCode: String, dialog: AlertDialog)
    }

    /**
     * Result callback shared by the two-option and one-option dialogs; the one-option dialogs only
     * ever pass true, and closing them by back press or outside tap never calls it.
     */
    interface CustomDialogInterface {
        /**
         * 回傳點選處理
         *
         * @param isOK 是否點選確認
         */
        fun onCallback(isOK: Boolean)
    }

    /**
     * Parses an amount typed into a field and caps its digit count at maxNumber, passing the value
     * to onAmountCheckFinish; returns true only when the input was truncated.
     */
    private fun doOnInputTextChange(
        activity: Activity,
        maxNumber: Int,
        text: String,
        onAmountCheckFinish: (Int) -> Unit
    ): Boolean {
        // Empty text reports Int.MIN_VALUE as the no-amount value and returns false without a
        // toast.
        if (text.isEmpty()) {
            onAmountCheckFinish.invoke(Int.MIN_VALUE)
            return false
        }

        var result = false
        // Text starting with "$" is skipped entirely: no callback, result stays false. Other text
        // that is not an Int, such as letters or more digits than Int holds, makes toInt throw
        // NumberFormatException.
        text.takeUnless { it.startsWith("$") }?.toInt()?.let { number ->
            val count = log10(number.toDouble()).toInt() + 1
            if (count > maxNumber) {
                Utils.showNormalToast(activity, activity.getString(R.string.calculator_over))
                result = true
                // Keeps the leading maxNumber characters: with maxNumber 3, "12345" reports 123
                // after the toast and the method returns true.
                onAmountCheckFinish.invoke(text.substring(0, maxNumber).toInt())
            } else {
                onAmountCheckFinish.invoke(number)
            }
        }
        return result
    }

    /**
     * Flag 0 requests no special hide behavior; the keyboard is hidden for the window the EditText
     * belongs to.
     */
    private fun hideSoftKeyboard(activity: Activity, editText: EditText) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            editText.windowToken,
            0
        )
    }

    /**
     * input two options dialog
     */
    fun showInputTwoOptionDialog(
        activity: Activity,
        title: String,
        cancelBtn: String?,
        okBtn: String?,
        linkCallback: View.OnClickListener?,
        callback: InputVerifyCodeListener?
    ) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val downloadLayout =
            activity.layoutInflater.inflate(R.layout.dialog_edittext_two_option, null)
        dialogBuilder.setView(downloadLayout)
        // create() builds the window, so window!! is non-null on the next line.
        val alertDialog = dialogBuilder.create()
        // Replaces the window's default background with a transparent one so only the inflated
        // layout's own drawing shows.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable: only the link, Cancel, or the listener's own dismiss close this dialog.
        alertDialog.setCancelable(false)
        val titleLayout = downloadLayout.findViewById<RelativeLayout>(R.id.rl_title)
        val txtTitle = downloadLayout.findViewById<TextView>(R.id.tv_title)
        val verifyCode = downloadLayout.findViewById<EditText>(R.id.et_msg)
        val btnOk = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val btnCancel = downloadLayout.findViewById<TextView>(R.id.tv_cancel)
        val txtLink = downloadLayout.findViewById<TextView>(R.id.tv_link)
        // An empty title hides the whole title row, not just the text.
        if (title == "") {
            titleLayout.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        btnCancel.text = cancelBtn
        btnOk.text = okBtn

        // Taps for which Utils.isFastClick() returns true are ignored; otherwise the link callback
        // runs and the dialog closes even when linkCallback is null.
        txtLink.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            linkCallback?.onClick(it)
            alertDialog.dismiss()
        }

        btnCancel.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            // Cancel reports false with an empty code, then dismisses.
            callback?.onClick(false, "", alertDialog)
            alertDialog.dismiss()
        }
        btnOk.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            val etMsg = verifyCode.text.toString()
            // An empty code ignores the tap: the dialog stays open and the listener is not called.
            if (etMsg.isEmpty()) {
                return@setOnClickListener
            } else {
                // No dismiss here; the listener receives alertDialog and decides when to close it.
                callback?.onClick(true, etMsg, alertDialog)
            }
        }
        alertDialog.show()
    }

    /**
     * 二選一 dialog
     * @title
     * @msg
     * @cancelBtn
     * @okBtn
     * @highlightColorOnRight
     * @callback
     */
    fun showTwoOptionDialog(
        activity: Activity,
        title: String,
        msg: String,
        cancelBtn: String?,
        okBtn: String?,
        highlightColorOnRight: Boolean = true,
        callback: CustomDialogInterface?
    ) {
        val builder = AlertDialog.Builder(activity)
        val downloadLayout = activity.layoutInflater.inflate(R.layout.dialog_two_option, null)

        builder.setView(downloadLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)

        val titleLayout = downloadLayout.findViewById<RelativeLayout>(R.id.rl_title)
        val txtTitle = downloadLayout.findViewById<TextView>(R.id.tv_title)
        val txtMsg = downloadLayout.findViewById<TextView>(R.id.tv_msg)
        val btn2 = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val btn1 = downloadLayout.findViewById<TextView>(R.id.tv_cancel)
        if (title == "") {
            titleLayout.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        // An empty message hides the message view; the assignment after this block sets the text
        // again in either branch, and a hidden view stays hidden.
        if (msg == "") {
            txtMsg.visibility = View.GONE
        } else {
            txtMsg.text = msg
        }
        txtMsg.text = SpannableStringBuilder(msg)
        btn1.text = cancelBtn
        btn2.text = okBtn

        // With the default true the layout's own button styling is kept; false gives the left
        // (cancel) button the main fill with black text and the right (OK) button a white fill
        // with dark gray text, moving emphasis to the left.
        if (!highlightColorOnRight) {
            btn1.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            btn1.setBackgroundResource(R.drawable.rec_left_bottom_rounded_corners_fill_main_15)
            btn2.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGray))
            btn2.setBackgroundResource(R.drawable.rec_right_bottom_rounded_corners_fill_white_15)
        }

        // btn1 is tv_cancel and reports false, btn2 is tv_ok and reports true; both dismiss after
        // the callback, and fast repeat taps are dropped.
        btn1.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(false)
            alertDialog.dismiss()
        }
        btn2.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(true)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 二選一 dialog(警告型態)
     * @title
     * @msg
     * @cancelBtn
     * @okBtn
     * @callback
     */
    fun showTwoOptionWarnDialog(
        activity: Activity,
        title: String,
        msg: String,
        cancelBtn: String?,
        okBtn: String?,
        callback: CustomDialogInterface?
    ) {
        val builder = AlertDialog.Builder(activity)
        val downloadLayout = activity.layoutInflater.inflate(R.layout.dialog_two_option, null)
        builder.setView(downloadLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)

        val titleLayout = downloadLayout.findViewById<RelativeLayout>(R.id.rl_title)
        val txtTitle = downloadLayout.findViewById<TextView>(R.id.tv_title)
        val txtMsg = downloadLayout.findViewById<TextView>(R.id.tv_msg)
        val btn2 = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val btn1 = downloadLayout.findViewById<TextView>(R.id.tv_cancel)
        // Same two-option layout, but the message text is painted red and there is no
        // highlight-side option.
        txtMsg.setTextColor(Color.RED)
        if (title == "") {
            titleLayout.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        if (msg == "") {
            txtMsg.visibility = View.GONE
        } else {
            txtMsg.text = msg
        }
        txtMsg.text = SpannableStringBuilder(msg)
        btn1.text = cancelBtn
        btn2.text = okBtn

        btn1.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(false)
            alertDialog.dismiss()
        }
        btn2.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(true)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Private overload taking a SpannableStringBuilder so colored spans in the message survive;
     * Kotlin picks it when the message argument is a SpannableStringBuilder, as in the restore
     * confirmation, while String callers resolve to the public one. Unlike the String version, the
     * message view is never hidden, even for empty text.
     */
    private fun showTwoOptionDialog(
        activity: Activity,
        title: String,
        msg: SpannableStringBuilder,
        cancelBtn: String?,
        okBtn: String?,
        highlightColorOnRight: Boolean = true,
        callback: CustomDialogInterface?
    ) {
        val builder = AlertDialog.Builder(activity)
        val downloadLayout = activity.layoutInflater.inflate(R.layout.dialog_two_option, null)

        builder.setView(downloadLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)

        val titleLayout = downloadLayout.findViewById<RelativeLayout>(R.id.rl_title)
        val txtTitle = downloadLayout.findViewById<TextView>(R.id.tv_title)
        val txtMsg = downloadLayout.findViewById<TextView>(R.id.tv_msg)
        val btn2 = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val btn1 = downloadLayout.findViewById<TextView>(R.id.tv_cancel)
        if (title == "") {
            titleLayout.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        txtMsg.text = msg
        // Copying into a new SpannableStringBuilder carries the spans of msg over.
        txtMsg.text = SpannableStringBuilder(msg)
        btn1.text = cancelBtn
        btn2.text = okBtn

        if (!highlightColorOnRight) {
            btn1.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            btn1.setBackgroundResource(R.drawable.rec_left_bottom_rounded_corners_fill_main_15)
            btn2.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGray))
            btn2.setBackgroundResource(R.drawable.rec_right_bottom_rounded_corners_fill_white_15)
        }

        btn1.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(false)
            alertDialog.dismiss()
        }
        btn2.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }

            callback?.onCallback(true)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 單選 dialog
     * @title
     * @msg
     * @btnMsg
     * @callback
     */
    fun showOneOptionDialog(
        activity: Activity,
        title: String,
        msg: String,
        btnMsg: String?,
        callback: CustomDialogInterface?
    ) {
        // A plain Dialog rather than AlertDialog; after setContentView the views are looked up
        // through dialog.findViewById.
        val dialog = Dialog(activity)
        val downloadLayout = activity.layoutInflater.inflate(R.layout.dialog_one_option, null)
        dialog.setContentView(downloadLayout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Cancelable: back press or outside tap closes it without calling the callback.
        dialog.setCancelable(true)

        val txtTitle = dialog.findViewById<TextView>(R.id.txt_dialog_msg_title)
        val txtMsg = dialog.findViewById<TextView>(R.id.txt_dialog_msg_description)
        val btn = dialog.findViewById<TextView>(R.id.txt_dialog_msg_enter)

        if (title == "") {
            txtTitle.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        if (msg == "") {
            txtMsg.visibility = View.GONE
        } else {
            txtMsg.text = msg
        }
        btn.text = btnMsg
        // No fast-click check here; the button reports true, then dismisses.
        btn.setOnClickListener {
            callback?.onCallback(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 單選 dialog
     * @title
     * @msg
     * @memo
     * @btnMsg
     * @callback
     */
    fun showRichTextOneOptionDialog(
        activity: Activity,
        title: String,
        msg: String,
        memo: String,
        btnMsg: String?,
        callback: CustomDialogInterface?
    ) {
        // Same flow as showOneOptionDialog with an extra memo line, hidden when memo is empty.
        val dialog = Dialog(activity)
        val downloadLayout =
            activity.layoutInflater.inflate(R.layout.dialog_rich_text_one_option, null)
        dialog.setContentView(downloadLayout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        val txtTitle = dialog.findViewById<TextView>(R.id.txt_dialog_msg_title)
        val txtMsg = dialog.findViewById<TextView>(R.id.txt_dialog_msg_description)
        val txtMemo = dialog.findViewById<TextView>(R.id.txt_dialog_msg_memo)
        val btn = dialog.findViewById<TextView>(R.id.txt_dialog_msg_enter)

        if (title == "") {
            txtTitle.visibility = View.GONE
        } else {
            txtTitle.text = title
        }
        if (msg == "") {
            txtMsg.visibility = View.GONE
        } else {
            txtMsg.text = msg
        }
        if (memo.isEmpty()) {
            txtMemo.visibility = View.GONE
        } else {
            txtMemo.text = memo
        }
        btn.text = btnMsg
        btn.setOnClickListener {
            callback?.onCallback(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    // 刪除紀錄確認視窗
    fun showDeleteBkDialog(
        activity: Activity,
        clicker: CustomDialogInterface,
        beforeDelete: () -> Unit = {}
    ) {
        // Texts come from two resource sources: the app's R.string and SMoneyStrings.
        val cancelBtn = activity.getString(R.string.cancel)
        val okBtn = activity.getString(R.string.dialog_delete_ok)
        val message = activity.getString(SMoneyStrings.deleteRecordHint)
        val title = activity.getString(R.string.txt_set_notification)

        // The String message resolves to the public two-option overload, with emphasis on the
        // right button.
        showTwoOptionDialog(activity, title, message, cancelBtn, okBtn, true, object :
            CustomDialogInterface {

            override fun onCallback(isOK: Boolean) {
                when (isOK) {
                    true -> {
                        // beforeDelete runs before clicker receives true, so its effects are in
                        // place when clicker reacts; a cancel skips it and only reports false.
                        beforeDelete.invoke()
                        clicker.onCallback(true)
                    }

                    false -> {
                        clicker.onCallback(false)
                    }
                }

            }
        })
    }

    /**
     * Shows a wheel of values and reports the chosen index; only the save text invokes
     * valueChooseAction, while back or outside tap just closes the dialog.
     */
    fun showTextPickDialog(
        activity: Activity,
        title: String,
        values: List<String>,
        position: Int,
        valueChooseAction: (position: Int) -> Unit
    ) {
        val dialog = Dialog(activity)
        dialog.setCancelable(true)

        val binding =
            DialogNumberPickerSingleBinding.inflate(LayoutInflater.from(activity), null, false)
        dialog.setContentView(binding.root)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.titleText.text = title

        binding.numberPicker.apply {
            // Keeps the picker's inner text field from taking focus, so values are chosen by
            // scrolling instead of typing.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // Wrapping off makes the wheel stop at both ends; NumberPicker also clamps a value
            // outside the range to the nearest end when not wrapping, so an out-of-range position
            // lands on the first or last entry.
            wrapSelectorWheel = false
            minValue = 0
            // The range 0..size-1 makes the picker value an index into values: three strings give
            // 0..2.
            maxValue = values.size - 1
            // Set after the range so the array length matches the number of positions in the
            // range.
            displayedValues = values.toTypedArray()
            value = position
        }

        binding.saveText.setOnClickListener {
            // Passes the selected index, not the string.
            valueChooseAction.invoke(binding.numberPicker.value)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 發票對獎提醒
     * @invoicePeriod
     * @callback
     */
    fun showInvoiceMatchDialog(
        activity: Activity,
        invoicePeriod: InvoicePeriod,
        callback: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
        val downloadLayout =
            activity.layoutInflater.inflate(R.layout.dialog_invoice_match, null)
        builder.setView(downloadLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMsg = downloadLayout.findViewById<TextView>(R.id.tv_msg)
        val btnOk = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val btnCancel = downloadLayout.findViewById<TextView>(R.id.tv_cancel)


        // Builds the month label from the period's two months, each converted with toInt before
        // joining: values that convert to 1 and 2 give "1-2月".
        val month = buildString {
            append(invoicePeriod.monthPair.first.toInt())
            append('-')
            append(invoicePeriod.monthPair.second.toInt())
            append("月")
        }

        val spannerText = SpannableStringBuilder().apply {
            append(
                activity.getString(
                    R.string.dialog_invoice_match_prize_content,
                    month
                )
            )
            // Colors the first month.length characters of the formatted text, which matches the
            // month label only where the resource string places its argument at the start.
            setSpan(
                ForegroundColorSpan(ThemeHelper.getColor(activity, 1)),
                0,
                month.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        txtMsg.text = spannerText

        // OK runs the callback then dismisses; cancel only dismisses and has no fast-click check.
        // This dialog stays cancelable by back press or outside tap, which calls nothing.
        btnOk.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            callback.invoke()
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * 發票中獎彈窗
     */
    fun showInvoiceWinningDialog(
        activity: Activity,
        winningCount: Int,
        winningAmount: Double,
        sharedCallback: (View, Double) -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
        val downloadLayout =
            activity.layoutInflater.inflate(R.layout.dialog_invoice_winning, null)
        builder.setView(downloadLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtCount = downloadLayout.findViewById<TextView>(R.id.tv_winning_count)
        val txtAmount = downloadLayout.findViewById<TextView>(R.id.tv_winning_amount)
        val btnTransfer = downloadLayout.findViewById<TextView>(R.id.tv_transfer)
        val btnShared = downloadLayout.findViewById<TextView>(R.id.tv_share)

        // The count fills the resource string's format argument; the amount goes through
        // FormatterUtil.amountFormatter.
        txtCount.text = activity.getString(R.string.dialog_invoice_winning_count, winningCount)
        txtAmount.text =
            FormatterUtil.amountFormatter(winningAmount, 3)

        // Opens MoneyTransferLoginActivity without dismissing, so the prize dialog is still there
        // when the user returns.
        btnTransfer.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            activity.startActivity(Intent(activity, MoneyTransferLoginActivity::class.java))
        }
        btnShared.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            // Hands the cl_invoice_winning view and the amount to the caller; the dialog also
            // stays open after sharing.
            sharedCallback.invoke(downloadLayout.findViewById(R.id.cl_invoice_winning), winningAmount)
        }
        alertDialog.show()
    }

    /**
     * 回復DB
     */
    fun showRestoreDbDialog(
        activity: Activity,
        cloudDB: GroupButtonModel,
        localDB: GroupButtonModel,
        name: String,
        email: String,
        avatarUrl: String,
        fileChooseAction: (Int) -> Unit
    ) {
        // Not cancelable: only surfaceClose or a confirmed restore closes this dialog.
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        val binding = DialogRestoreDbBinding.inflate(LayoutInflater.from(activity), null, true)
        dialog.setContentView(binding.root)
        // Full width and content height; applied after setContentView so the window already holds
        // the content.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Current selection, -1 meaning none; written by the button pair's fileChooseAction and
        // read by the save handler.
        var choose = -1
        Glide.with(binding.profileImage).load(avatarUrl).placeholder(R.drawable.img_profile_default)
            .transform(GlideCircleBorderTransform(5f, ContextCompat.getColor(activity, R.color.color_restore_dialog_border)))
            .into(binding.profileImage)

        binding.nameText.text = name
        binding.email.text = email

        binding.restoreButtonPair.apply {
            setCloudDBModel(cloudDB)
            setLocalDBModel(localDB)
            // Runs on each selection: index 0 shows the yellow save image and yellow accent, any
            // other index the blue ones, and the description is rebuilt with that color.
            this.fileChooseAction = { index ->
                choose = index
                val resId = when (index) {
                    0 -> R.drawable.btn_restore_save_yellow
                    1 -> R.drawable.btn_restore_save_blue
                    else -> R.drawable.btn_restore_save_blue
                }

                binding.saveButton.setImageResource(resId)

                val startTagText = activity.getString(R.string.data_notify)
                val changeText = activity.getString(R.string.data_notify_color)
                val spanStart = startTagText.indexOf(changeText)
                val spanText = SpannableStringBuilder(startTagText).apply {
                    // When data_notify does not contain data_notify_color, the description is
                    // shown without color.
                    if (spanStart != -1) {
                        setSpan(
                            ForegroundColorSpan(activity.resources.getColor(if (index == 0) R.color.colorMainYellow else R.color.colorMainBlue)),
                            spanStart,
                            spanStart + changeText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.description.text = spanText
            }
        }

        binding.surfaceClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.saveButton.setOnClickListener {
            // Saving before any selection shows a toast and keeps the dialog open.
            if (choose == -1) {
                Toast.makeText(activity, activity.getString(R.string.data_choose), Toast.LENGTH_SHORT)
                    .show()
            } else {
                val first = activity.getString(R.string.data_cover_notify_first)
                val second = if (choose == 0) activity.getString(R.string.data_history) else activity.getString(R.string.data_local)
                val third = activity.getString(R.string.data_cover_notify_second)

                val text = "${first}${second}${third}"
                val builder = SpannableStringBuilder(text)
                val colorSpan = ForegroundColorSpan(activity.resources.getColor(if (choose == 0) R.color.colorMainYellow else R.color.colorMainBlue))
                // Colors only the middle part: with first of 4 chars, second of 2 and third of 6,
                // the span covers 4..6; for choice 0 the red span at the next step covers 6..12.
                builder.setSpan(colorSpan, first.length, first.length + second.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Only choice 0 also paints the trailing text red.
                if (choose == 0) {
                    val colorSpanRed = ForegroundColorSpan(ContextCompat.getColor(activity, android.R.color.holo_red_light))
                    builder.setSpan(colorSpanRed, first.length + second.length, first.length + second.length + third.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val title = activity.getString(R.string.data_cover)
                val cancelBtn = activity.getString(R.string.cancel)
                val enterBtn = activity.getString(R.string.confirm)
                // Passing the SpannableStringBuilder selects the private overload, which keeps
                // these spans.
                showTwoOptionDialog(activity, title, builder, cancelBtn, enterBtn, true, object : CustomDialogInterface {
                    override fun onCallback(isOK: Boolean) {
                        // A cancel in the confirmation leaves the restore dialog open for another
                        // choice; OK reports choose and closes the restore dialog, while the
                        // confirmation closes itself.
                        if (isOK) {
                            fileChooseAction.invoke(choose)
                            dialog.dismiss()
                        }
                    }
                })
            }
        }
        dialog.show()
    }

    /**
     * VIP 功能介紹 dialog
     */
    fun showVipFeaturesDialog(activity: Activity, languageId: Int, onDismiss: (() -> Unit) = {}) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val downloadLayout = activity.layoutInflater.inflate(R.layout.dialog_vip_features, null)
        dialogBuilder.setView(downloadLayout)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val vpFeature = downloadLayout.findViewById<ViewPager2>(R.id.featuresViewPager)
        val tab = downloadLayout.findViewById<TabLayout>(R.id.featuresTab)
        val tvOK = downloadLayout.findViewById<TextView>(R.id.tv_ok)
        val tvCancel = downloadLayout.findViewById<TextView>(R.id.tv_cancel)

        // The adapter is set before the mediator attaches, since TabLayoutMediator needs the
        // ViewPager2 adapter at attach time; it then creates one tab per page.
        vpFeature.adapter = VipFeaturesViewAdapter(activity, languageId)
        // The empty configure lambda leaves each tab without text or icon.
        TabLayoutMediator(tab, vpFeature) { _, _ -> }.attach()

        tvCancel.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            alertDialog.dismiss()
        }
        // to upgrade dialog
        tvOK.setOnClickListener {
            if (Utils.isFastClick()) {
                return@setOnClickListener
            }
            // router is resolved by Koin on its first access, here; the string passed to
            // createSubscriptionIntent is handed over unchanged.
            activity.startActivity(router.createSubscriptionIntent("vip_feature_alert"))
            alertDialog.dismiss()
        }
        // onDismiss runs on every close: cancel, OK, or back press and outside tap, since this
        // dialog stays cancelable.
        alertDialog.setOnDismissListener { onDismiss.invoke() }
        alertDialog.show()
    }

    /**
     * Lazy Koin injection: resolved on first use, so only the VIP dialog's OK button needs the
     * binding to exist.
     */
    private val router: IntentRouter by inject()
}
