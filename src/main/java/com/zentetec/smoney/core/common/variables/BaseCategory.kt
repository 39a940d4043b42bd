package com.zentetec.smoney.core.common.variables

object BaseCategory {
    /**
     * [ID] is the icon name of the basic category.
     */
    object Basic {
        const val ID = "icon_bread_0"
    }
}
