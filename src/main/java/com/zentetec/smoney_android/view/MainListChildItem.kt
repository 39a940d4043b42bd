/*
 * List row view showing one bookkeeping record: its memo, its amount and an icon taken from the
 * record's secondary category. Construction inflates the row layout into this view and binds the
 * four child views, so setData may only be called afterward. setData fills both texts at once. It
 * then queries the category on a background coroutine and posts the icon change back to the view's
 * thread.
 */
package com.zentetec.smoney_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.utils.getDrawableIdByName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainListChildItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    init{
        // Inflation has to come before ButterKnife.bind, otherwise the ids named by the @BindView
        // fields would not exist yet.
        LayoutInflater.from(context).inflate(R.layout.child_view_main_list, this, true)
        ButterKnife.bind(this)
    }

    @BindView(R.id.iv_icon)
    lateinit var ivIcon: ImageView


    @BindView(R.id.iv_icon_bg)
    lateinit var ivIconBg: ImageView


    @BindView(R.id.tv_description)
    lateinit var tvDescription: TextView


    @BindView(R.id.tv_money)
    lateinit var tvMoney: TextView


    fun setData(bookkeepModel: BookkeepModel) {
        tvDescription.text = bookkeepModel.memo
        tvMoney.text = bookkeepModel.amount.toString()
        val database = AppDatabase.invoke(context)
        GlobalScope.launch {
            // findById returns a list, and an empty list means no category matches
            // secondaryCateId.
            var secondaryCategory = database.secondaryCategoryDao.findById(bookkeepModel.secondaryCateId)
            // The coroutine runs off the UI thread, so the drawable change is posted back through
            // the view.
            ivIcon.post {
            if (secondaryCategory.isNotEmpty()) {
                ivIcon.setImageDrawable(
                    resources.getDrawable(
                        getDrawableIdByName(
                            context,
                            secondaryCategory[0].iconUrl
                        )
                    )
                )
            } else {
                // When no category is found, the row falls back to the drawable named icon_more_0.
                ivIcon.setImageDrawable(
                    resources.getDrawable(
                        getDrawableIdByName(
                            context,
                            "icon_more_0"
                        )
                    )
                )
            }
            }
        }
    }
}
