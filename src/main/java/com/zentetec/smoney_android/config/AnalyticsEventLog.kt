/*
 * Holds fixed label strings for analytics events, grouped by screen or feature into nested
 * singleton objects, plus two lookup helpers for category ids. Each feature object may carry
 * PAGE_NAME constants and an Event object whose ItemId and ContentType objects hold the string
 * values for an event. Every value is a compile-time constant, so callers read them directly
 * without creating anything, and no state is shared or changed. The Category helpers map integer
 * ids to fixed names: one tests whether a name equals the fixed name for its id, and the other
 * turns a primary id into its label.
 */
package com.zentetec.smoney_android.config

/**
 * A namespace only; it declares no properties of its own, so every value is reached by a qualified
 * path such as AnalyticsEventLog.Main.Event.ItemId.ITEM_ID_VALUE_A.
 */
object AnalyticsEventLog {

    object Main{
        /**
         * As a const val, this and every other constant here is inlined into calling code at
         * compile time, so changing a value changes the text at every use site once callers are
         * recompiled.
         */
        const val PAGE_NAME = "首頁頁面"

        object Event{
            /**
             * The letter suffixes A, B, C only order the constants; the meaning lives entirely in
             * the string value, so a new value takes the next free letter within the same object.
             */
            object ItemId{
                const val ITEM_ID_VALUE_A = "支出-首頁上方標籤"
                const val ITEM_ID_VALUE_B = "收入-首頁上方標籤"
                const val ITEM_ID_VALUE_C = "支出-首頁圓餅圖"
                const val ITEM_ID_VALUE_D = "收入-首頁圓餅圖"
                const val ITEM_ID_VALUE_E = "結餘-首頁圓餅圖"
                /**
                 * Unlike most of their neighbours, F and G are ASCII identifiers rather than
                 * Chinese labels; both styles are just strings, so mixing them has no effect on
                 * how they are read.
                 */
                const val ITEM_ID_VALUE_F = "sidebar_slide"
                const val ITEM_ID_VALUE_G = "sidebar_click"
                /**
                 * This text is identical to Bookkeep ITEM_ID_VALUE_B and Setting ITEM_ID_VALUE_E,
                 * so string equality cannot tell which constant produced it. Any distinction has
                 * to come from the content type or page name that accompanies it.
                 */
                const val ITEM_ID_VALUE_H = "日曆頁"
                const val ITEM_ID_VALUE_I = "首頁"
                const val ITEM_ID_VALUE_J = "點擊今日按鈕"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "報表觸發入口"
                const val CONTENT_TYPE_VALUE_B = "側邊欄右滑"
                const val CONTENT_TYPE_VALUE_C = "日曆/首頁切換"
                const val CONTENT_TYPE_VALUE_D = "搜尋列"
                const val CONTENT_TYPE_VALUE_E = "回到今日"
            }
        }
    }

    /**
     * No PAGE_NAME is declared here, so SideBar events are labelled only through the ItemId and
     * ContentType values.
     */
    object SideBar{
        object Event{
            object ItemId{
                /**
                 * Values A to E repeat the ContentType A to E strings exactly, so the same text
                 * can appear in both fields.
                 */
                const val ITEM_ID_VALUE_A = "側邊欄－帳務報表"
                const val ITEM_ID_VALUE_B = "側邊欄－分類管理"
                const val ITEM_ID_VALUE_C = "側邊欄－固定收支"
                const val ITEM_ID_VALUE_D = "側邊欄－功能設定"
                const val ITEM_ID_VALUE_E = "側邊欄－給予鼓勵"
                /**
                 * F and G both correspond to the single ContentType F, giving two item ids under
                 * one content type.
                 */
                const val ITEM_ID_VALUE_F = "Review_comment"
                const val ITEM_ID_VALUE_G = "Review_suggestion"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "側邊欄－帳務報表"
                const val CONTENT_TYPE_VALUE_B = "側邊欄－分類管理"
                const val CONTENT_TYPE_VALUE_C = "側邊欄－固定收支"
                const val CONTENT_TYPE_VALUE_D = "側邊欄－功能設定"
                const val CONTENT_TYPE_VALUE_E = "側邊欄－給予鼓勵"
                const val CONTENT_TYPE_VALUE_F = "Review"
            }
        }
    }

    object Bookkeep{
        const val PAGE_NAME = "記帳頁面"

        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "首頁"
                const val ITEM_ID_VALUE_B = "日曆頁"
                const val ITEM_ID_VALUE_C = "智能備註小工具"
                const val ITEM_ID_VALUE_D = "帳務報表"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A  = "點擊新增"
                const val CONTENT_TYPE_VALUE_B  = "備註"
            }
        }
    }

    /**
     * Like SideBar, this group has no page name; its item ids are ASCII action names, while its
     * content types are Chinese labels.
     */
    object CalculatorView{
        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "clickOK"
                const val ITEM_ID_VALUE_B = "longPressedOK"
                const val ITEM_ID_VALUE_C = "clickSave"
                const val ITEM_ID_VALUE_D = "clickContinue"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "記帳方式"
                const val CONTENT_TYPE_VALUE_B = "記帳類別"
            }
        }
    }

    object Report{
        /**
         * Three page names for three report screens, told apart by letter suffix rather than by a
         * separate nested object per screen.
         */
        const val PAGE_NAME_A = "帳務報表頁面"
        const val PAGE_NAME_B = "自訂日期範圍頁面"
        const val PAGE_NAME_C = "報表詳細資訊頁面"

        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "halfYear"
                const val ITEM_ID_VALUE_B = "year"
                const val ITEM_ID_VALUE_C = "month"
                const val ITEM_ID_VALUE_D = "userDefault"
                const val ITEM_ID_VALUE_E = "支出報表點擊切換長條圖"
                const val ITEM_ID_VALUE_F = "支出報表點擊切換圓餅圖"
                const val ITEM_ID_VALUE_G = "收入報表點擊切換長條圖"
                const val ITEM_ID_VALUE_H = "收入報表點擊切換圓餅圖"
                const val ITEM_ID_VALUE_I = "支出報表"
                const val ITEM_ID_VALUE_J = "收入報表"
                const val ITEM_ID_VALUE_K = "結餘報表"
            }
            object ContentType{
                const val CONTENT_TYPE_VALUE_A =  "切換搜尋區間"
                const val CONTENT_TYPE_VALUE_B =  "圓餅圖/長條圖切換"
                const val CONTENT_TYPE_VALUE_C =  "切換報表"
                const val CONTENT_TYPE_VALUE_D =  "結餘報表-搜尋區間"
            }
        }
    }

    object Category{
        const val PAGE_NAME_A = "分類管理頁面"
        const val PAGE_NAME_B = "新增/編輯分類頁面"

        /**
         * Returns true only when name exactly equals the fixed string tied to secondaryId. For
         * example, isOriginal(3, "晚餐") is true, but isOriginal(3, "早餐") is false. The comparison
         * is plain String equality, so extra spaces or any other change to the name also yield
         * false.
         */
        fun isOriginal(secondaryId: Int, name: String) :Boolean{
            return when(secondaryId){
                1 ->name == "早餐"
                2 ->name == "午餐"
                3 ->name == "晚餐"
                4 ->name == "飲品"
                5 ->name == "點心"
                6 ->name == "酒類"
                7 ->name == "交通"
                8 ->name == "購物"
                9 ->name == "娛樂"
                10->name == "日用品"
                11->name == "房租"
                12->name == "醫療"
                13->name == "社交"
                14->name == "禮物"
                15->name == "數位"
                // Ids 16 and 24 accept the same text, so that name counts as fixed under either
                // id.
                16->name == "其他"
                17->name == "薪水"
                18->name == "獎金"
                19->name == "回饋"
                20->name == "交易"
                21->name == "股息"
                22->name == "租金"
                23->name == "投資"
                24->name == "其他"
                else -> false
            }
        }

        /**
         * Maps a primary id to a label. Ids 1 to 13 each have one label, and every other value
         * falls through to a single fallback string, so this function never throws and never
         * returns null.
         */
        fun primaryToStr(primaryId:Int): String{
            return when (primaryId){
                1    -> "飲食"
                2    -> "消費"
                3    -> "娛樂"
                4    -> "交通"
                5    -> "生活"
                6    -> "學習"
                7    -> "健康"
                8    -> "數位"
                // Ids 9 and 13 carry bracketed suffixes (支出 means expense, 收入 means income), which
                // keeps the two "other" labels distinct from each other.
                9    -> "其他(支出)"
                10   -> "薪水"
                11   -> "買賣"
                12   -> "投資"
                13   -> "其他(收入)"
                else -> "無法分辨"
            }
        }

        /**
         * Here ContentType is declared before ItemId; the order of nested objects has no effect on
         * how they are accessed.
         */
        object Event{
            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "新增類別"
                const val CONTENT_TYPE_VALUE_B = "點擊修改類別"
                /**
                 * C and D form a pair: one labels the category after an edit, and the other labels
                 * the category that was edited.
                 */
                const val CONTENT_TYPE_VALUE_C = "修改後的類別"
                const val CONTENT_TYPE_VALUE_D = "被修改的類別"
                const val CONTENT_TYPE_VALUE_E = "點擊刪除類別"
                const val CONTENT_TYPE_VALUE_F = "刪除類別"
                const val CONTENT_TYPE_VALUE_G = "刪除類別成功"
                const val CONTENT_TYPE_VALUE_H = "大分類分布狀況"
            }
            object ItemId{
                const val ITEM_ID_VALUE_A = "分類頁面"
                const val ITEM_ID_VALUE_B = "記帳頁面"
                const val ITEM_ID_VALUE_C = "點擊類別"
                const val ITEM_ID_VALUE_D = "點擊刪除按鈕"
                /**
                 * This text is identical to ContentType G, so either field can carry the
                 * deletion-success label.
                 */
                const val ITEM_ID_VALUE_E = "刪除類別成功"
            }
        }
    }

    /**
     * This group holds only a page name and defines no Event values.
     */
    object LoginAccount{
        const val PAGE_NAME = "帳號設定頁面"
    }

    object RegularIncome{
        const val PAGE_NAME_A = "固定收支清單頁面"
        const val PAGE_NAME_B = "固定收支設定頁面"
        const val PAGE_NAME_C = "選擇類別頁面"
        const val PAGE_NAME_D = "選擇時間頁面"

        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "點擊新增固定收支按鈕"
                const val ITEM_ID_VALUE_B = "新增固定收支成功"
                /**
                 * C and D name the two schedule options, and E and F the two switch states.
                 */
                const val ITEM_ID_VALUE_C = "每月"
                const val ITEM_ID_VALUE_D = "每週"
                const val ITEM_ID_VALUE_E = "項目開啟"
                const val ITEM_ID_VALUE_F = "項目關閉"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "固定收支類別"
                const val CONTENT_TYPE_VALUE_B = "新增固定收支"
                const val CONTENT_TYPE_VALUE_C = "新增固定收支成功"
                const val CONTENT_TYPE_VALUE_D = "規律記帳時間"
                const val CONTENT_TYPE_VALUE_E = "固定收支開關"
            }
        }
    }

    object Setting{
        const val PAGE_NAME_A = "功能設定頁面"
        const val PAGE_NAME_B = "服務條款及隱私權宣告頁面"

        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "帳號設定"
                /**
                 * Plain on and off strings; unlike the other Setting item ids, they name a state
                 * rather than a screen or an action.
                 */
                const val ITEM_ID_VALUE_B = "on"
                const val ITEM_ID_VALUE_C = "off"
                const val ITEM_ID_VALUE_D = "儲存記帳提醒時間"
                const val ITEM_ID_VALUE_E = "日曆頁"
                const val ITEM_ID_VALUE_F = "首頁"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "功能設定"
                const val CONTENT_TYPE_VALUE_B = "記帳提醒功能"
                const val CONTENT_TYPE_VALUE_C = "記帳提醒時間"
                const val CONTENT_TYPE_VALUE_D = "開啟自動啟動計算機"
                const val CONTENT_TYPE_VALUE_E = "開啟智能備註"
                const val CONTENT_TYPE_VALUE_F = "密碼保護"
                const val CONTENT_TYPE_VALUE_G = "首頁起始畫面"
                const val CONTENT_TYPE_VALUE_H = "每週起始日"
            }
        }
    }

    object Member{
        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "側滑欄點擊頭像"
                const val ITEM_ID_VALUE_B = "密碼保護設定頁面"
                const val ITEM_ID_VALUE_C = "（未登入）一鍵備份"
                const val ITEM_ID_VALUE_D = "一般設定頁面"
                /**
                 * E and F name the two sign-in providers, and G and H are their success
                 * counterparts.
                 */
                const val ITEM_ID_VALUE_E = "Google"
                const val ITEM_ID_VALUE_F = "Facebook"
                const val ITEM_ID_VALUE_G = "google_success"
                const val ITEM_ID_VALUE_H = "facebook_success"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "登入視窗觸發入口"
                const val CONTENT_TYPE_VALUE_B = "登入"
                const val CONTENT_TYPE_VALUE_C = "登入成功"
                const val CONTENT_TYPE_VALUE_D = "登出"
            }
        }
    }

    object DbRestoreAndBackUp{
        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "側滑欄點擊備份"
                /**
                 * B and C name the data source, cloud or local, while A names the side-bar entry
                 * point.
                 */
                const val ITEM_ID_VALUE_B = "雲端資料"
                const val ITEM_ID_VALUE_C = "本地資料"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "備份"
                const val CONTENT_TYPE_VALUE_B = "還原"
            }
        }
    }

    object AiSort{
        object Event{
            object ItemId{
                /**
                 * The four values combine a screen with a switch state: general settings on or
                 * off, and category management on or off.
                 */
                const val ITEM_ID_VALUE_A = "一般設定頁面開啟"
                const val ITEM_ID_VALUE_B = "一般設定頁面關閉"
                const val ITEM_ID_VALUE_C = "分類管理頁面開啟"
                const val ITEM_ID_VALUE_D = "分類管理頁面關閉"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "智能排序"
            }
        }
    }

    object Info{
        object Event{
            object ItemId{
                const val ITEM_ID_VALUE_A = "新增類別說明"
                const val ITEM_ID_VALUE_B = "長按記帳說明"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "App說明"
            }
        }
    }

    object DeleteBookkeep{
        object Event{
            object ItemId{
                /**
                 * The two values tell the swipe-to-delete path apart from deleting inside the edit
                 * screen, both under the single ContentType A.
                 */
                const val ITEM_ID_VALUE_A = "記錄左滑刪除"
                const val ITEM_ID_VALUE_B = "編輯頁面內刪除"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "刪除記帳紀錄"
            }
        }
    }

    object FirstOpen{
        object Event{
            object ItemId{
                /**
                 * The three values state activity thresholds over one or five days as text only;
                 * nothing here checks them.
                 */
                const val ITEM_ID_VALUE_A = "一天內至少記一筆"
                const val ITEM_ID_VALUE_B = "五天內至少記五筆"
                const val ITEM_ID_VALUE_C = "五天內每天記一筆"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A = "點擊新增_時間"
                const val CONTENT_TYPE_VALUE_B = "記帳時間"
            }
        }
    }

    object Widget{
        object Event{
            object ItemId{
                /**
                 * A to D carry an "android-" prefix and cover the day, week, month and year
                 * balance widgets; ContentType A to D describe the same four widgets.
                 */
                const val ITEM_ID_VALUE_A = "android-今日結餘"
                const val ITEM_ID_VALUE_B = "android-本周結餘"
                const val ITEM_ID_VALUE_C = "android-本月結餘"
                const val ITEM_ID_VALUE_D = "android-今年結餘"
                const val ITEM_ID_VALUE_E = "計算機"
                const val ITEM_ID_VALUE_F = "使用計算機記帳"
                const val ITEM_ID_VALUE_G = "android-智能備註"
            }

            object ContentType{
                const val CONTENT_TYPE_VALUE_A =  "今日結餘 widget"
                const val CONTENT_TYPE_VALUE_B =  "本周結餘 widget"
                const val CONTENT_TYPE_VALUE_C =  "本月結餘 widget"
                const val CONTENT_TYPE_VALUE_D =  "今年結餘 widget"
                const val CONTENT_TYPE_VALUE_E =  "Android-計算機"
                const val CONTENT_TYPE_VALUE_F =  "智能備註 widget"
                const val CONTENT_TYPE_VALUE_G =  "點擊widget打開APP"
                const val CONTENT_TYPE_VALUE_H =  "Android 使用計算機記帳"
                const val CONTENT_TYPE_VALUE_I =  "移除Widget"
            }
        }
    }
}
