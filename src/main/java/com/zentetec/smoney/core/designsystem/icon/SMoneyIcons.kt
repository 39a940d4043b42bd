/*
 * Gathers the app's icons in one object so screens refer to a name instead of a resource; most
 * entries are drawable ids, and Close is a ready vector from the Material icon set.
 */
package com.zentetec.smoney.core.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import com.zentetec.smoney.core.designsystem.R

/**
 * Each value except Close is an R.drawable id (an Int), not a painter, so it has to be loaded through a
 * resource call before it can be drawn.
 */
object SMoneyIcons {
    /**
     * Close is typed ImageVector and can be passed straight to a vector-based Icon, unlike the Int
     * ids below, which need a painter loaded from the resource first.
     */
    val Close: ImageVector = Icons.Default.Close
    /**
     * These vals refer to fields of the generated R class, so renaming or deleting a drawable file
     * breaks the build here rather than failing at runtime.
     */
    val arrowBackIosSmall = R.drawable.ic_arrow_back_small_24dp
    val arrowBackIos = R.drawable.ic_arrow_back_24dp
    val arrowForwardIos = R.drawable.ic_arrow_forward_ios_24dp
    val add = R.drawable.ic_add_24dp
    val addSmall = R.drawable.ic_add_12dp
    val arrowDropUp = R.drawable.ic_arrow_drop_up_24dp
    val barChart = R.drawable.ic_bar_chart_24dp
    val bookOpened = R.drawable.ic_book_opened_40dp
    val bookkeep = R.drawable.ic_bookkeep_80dp
    val bookkeepError = R.drawable.ic_bookkeep_error_80dp
    val calendar = R.drawable.ic_calendar_24dp
    val check = R.drawable.ic_check_24dp
    val clock = R.drawable.ic_clock_16dp
    val closeFullScreen = R.drawable.ic_closefullscreen_24dp
    val diamond = R.drawable.ic_diamond_20dp
    val edit = R.drawable.ic_edit_24dp
    val ellipse = R.drawable.ic_ellipse_red_24dp
    val fork = R.drawable.ic_fork_20dp
    val info = R.drawable.ic_info_24dp
    val like = R.drawable.ic_like_20dp
    val lock = R.drawable.ic_lock_20dp
    val openInFull = R.drawable.ic_openinfull_20dp
    val pieChart1 = R.drawable.ic_piechart1_24dp
    val pieChart2 = R.drawable.ic_piechart2_24dp
    val plusCircleFilled = R.drawable.ic_plus_circle_filled_24dp
    val share = R.drawable.ic_share_24dp
    val sort = R.drawable.ic_sort_24dp
    val sorting = R.drawable.ic_sorting_16dp
    val trashCan = R.drawable.ic_trash_can_32dp
    val triangleDropRight = R.drawable.ic_triangle_drop_right_20dp
    val visibility = R.drawable.ic_visibility_16dp
    val visibilityOff = R.drawable.ic_visibility_off_16dp
    val camera = R.drawable.ic_camera_24dp
    val search = R.drawable.ic_search_24dp
    val setting = R.drawable.ic_setting_24dp
    val bell = R.drawable.ic_bell_24dp
}
