package com.zentetec.smoney_android.config

/**
 * These are activity request codes. Each value must stay unique so a returned result can be
 * matched to the screen that asked for it. Codes are grouped in hundreds by calling screen, and
 * 600, 610 and 620 tell apart the three BookkeepActivity modes.
 */
object IntentCode {
    /**
     * 無需回傳
     */
    const val NO_REQUEST = 0

    /**
     * MainActivity -> AnalysticActivity
     */
    val REQ_MAIN_TO_ANALYSTIC = 100

    /**
     * MainActivity -> CategoryIntent
     */
    val REQ_MAIN_TO_CATEGORY = 200

    /**
     * MainActivity -> NotifyFragment
     */
    val REQ_MAIN_TO_NOTIFY = 300

    /**
     * MainActivity -> RateActivity
     */
    val REQ_MAIN_TO_RATE = 400

    /**
     * MainActivity -> LoginActivity
     */
    val REQ_MAIN_TO_LOGIN = 500

    /**
     * MainActivity -> BookkeepActivity(新增)
     */
    val REQ_MAIN_TO_BOOK_ADD = 600

    /**
     * MainActivity -> BookkeepActivity(編輯)
     */
    val REQ_MAIN_TO_BOOK_EDIT = 610

    /**
     * MainActivity -> BookkeepActivity(widget)
     */
    val REQ_MAIN_TO_BOOK_WIDGET = 620

    /**
     * AnalysticActivity -> BookkeepActivity(新增)
     */
    val REQ_ANA_TO_ADD = 700

    /**
     * AnalysticActivity -> BookkeepActivity(明細)
     */
    val REQ_ANA_TO_DETAIL = 701

    /**
     * MainActivity -> CategoryManageIntent
     */
    val REQ_MAIN_TO_CATEGORY_MANAGE = 800

    /**
     * CategoryManageActivity -> CategoryEditActivity(編輯)
     */
    val REQ_CATEGORY_MANAGE_TO_EDIT = 801

    /**
     * BookkeepManageActivity -> BookkeepEditActivity(編輯)
     */
    val REQ_BOOKKEEP_MANAGE_TO_EDIT = 802

    /**
     * Only this code and NO_REQUEST are declared const.
     */
    const val REQ_OTHER = 803


    /**
     * SearchActivity -> BookkeepActivity(編輯)
     */
    val REQ_SEARCH_TO_EDIT = 900

    /**
     * SetPasswordActivity -> PasswordProtectActivity(驗證)
     */
    val REQ_SET_PW_TO_PW_PROTECT = 1000

    /**
     * SetPasswordActivity -> LoginActivity
     */
    val REQ_SET_PW_TO_LOGIN = 1001
}
