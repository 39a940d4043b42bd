/*
 * Pairs a cloud-file button and a local-file button and makes them act as a single-choice group.
 * Both buttons share one listener, which is attached only when their model is set. A click selects
 * the matching button, clears the other and reports its index through fileChooseAction.
 */
package com.zentetec.smoney_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.smoney_android.databinding.ViewRestoreButtonPairBinding

class GroupButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: ViewRestoreButtonPairBinding = ViewRestoreButtonPairBinding.inflate(inflater, this, true)
    private val singleViews: List<GroupButtonViewSingle>
    private val restoreClickListener: OnClickRestoreButton

    /**
     * Receives the clicked button's position in singleViews. While this is null, clicks still
     * update the selection but report nothing.
     */
    var fileChooseAction: ((Int)-> Unit)? = null

    init {
        // This order fixes the reported indexes: 0 for the cloud button and 1 for the local
        // button.
        singleViews = listOf(binding.btnCloudFile, binding.btnLocalFile)

        restoreClickListener = OnClickRestoreButton { view ->
            singleViews.forEachIndexed{ ind, single ->
                if(view.id == single.id){
                    single.isSelected = true
                    fileChooseAction?.invoke(ind)
                }else single.isSelected = false
            }
        }
    }
    /**
     *
     *
     * Setter
     * CloudDB data 설정
     */
    fun setCloudDBModel(model: GroupButtonModel) {
        binding.btnCloudFile.setModel(model)
        // The cloud button joins the group's click handling only once this model setter has run.
        binding.btnCloudFile.onClickRestoreButton = restoreClickListener
    }

    /**
     *
     *
     * Setter
     * Local File 데이터 설정
     */
    fun setLocalDBModel(model: GroupButtonModel) {
        binding.btnLocalFile.setModel(model)
        // Same for the local button: until this runs, its clicks reach no listener.
        binding.btnLocalFile.onClickRestoreButton = restoreClickListener
    }
}
