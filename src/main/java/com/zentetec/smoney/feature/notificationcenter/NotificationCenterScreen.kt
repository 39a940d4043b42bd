/*
 * Shows a full-screen notification center with two swipeable tabs, Personal and Featured, each
 * backed by its own paged list from the view model. The route collects both paging flows and hands
 * the view model's suspend functions down. NotificationCenterContent owns all per-screen state:
 * per-tab lists of "new" and "read" ids, plus the ids changed here. The paging pages fill and
 * drain those lists through callbacks, and effects report them back through onSetNotNew, onSetRead
 * and, once the screen leaves composition, onSync. BasicPagingContent supplies the shared list,
 * pull-to-refresh, empty, loading and error handling for both tabs.
 */
package com.zentetec.smoney.feature.notificationcenter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalDeepLinkHandler
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.feature.notificationcenter.component.ErrorContent
import com.zentetec.smoney.feature.notificationcenter.component.FeaturedNotificationItem
import com.zentetec.smoney.feature.notificationcenter.component.FeaturedPlaceholderItem
import com.zentetec.smoney.feature.notificationcenter.component.PersonalNotificationItem
import com.zentetec.smoney.feature.notificationcenter.component.PersonalPlaceholderItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Upper bound on the top app bar's height, applied through heightIn(max = ...).
 */
val TopBarHeight = 56.dp

/**
 * Wires the view model into the screen and sends Initialize once, because the DisposableEffect is
 * keyed on Unit and does not rerun on recomposition.
 */
@Composable
fun NotificationCenterRoute(
    onDismissRequest: () -> Unit,
    viewModel: NotificationCenterViewModel = koinViewModel(),
) {
    // Both flows are collected here, above the pager, so each tab's LazyPagingItems lives for as
    // long as the route rather than being recreated when a page scrolls out of the pager.
    val personalItems = viewModel.personalPagingFlow.collectAsLazyPagingItems()
    val featuredItems = viewModel.featuredPagingFlow.collectAsLazyPagingItems()
    // The empty onDispose shows the effect only serves to run Initialize a single time per entry
    // into composition.
    DisposableEffect(Unit) {
        viewModel.accept(NotificationCenterUiAction.Initialize)
        onDispose { }
    }
    NotificationCenterScreen(
        personalItems = personalItems,
        featuredItems = featuredItems,
        onDismissRequest = onDismissRequest,
        onSetNotNew = viewModel::setNotNewNotifications,
        onSetRead = viewModel::setReadNotification,
        onSync = viewModel::syncNotificationStatus,
    )
}

/**
 * Colors the system bars, draws a close bar and a divider, then places the tabbed content opened
 * on the Featured tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NotificationCenterScreen(
    personalItems: LazyPagingItems<PersonalNotificationModel>,
    featuredItems: LazyPagingItems<FeaturedNotificationModel>,
    onDismissRequest: () -> Unit,
    onSetNotNew: suspend (List<String>) -> Result<Unit>,
    onSetRead: suspend (String) -> Result<Unit>,
    onSync: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val smoneyColors = LocalSMoneyColors.current
    val systemUiController = rememberSystemUiController()
    // Re-applies the bar colors whenever the controller or the theme colors change; icons are
    // drawn dark only for a light theme.
    DisposableEffect(
        key1 = systemUiController,
        key2 = smoneyColors,
    ) {
        systemUiController.setStatusBarColor(
            color = smoneyColors.surface,
            darkIcons = smoneyColors.isLight,
        )
        systemUiController.setNavigationBarColor(
            color = smoneyColors.background,
            darkIcons = smoneyColors.isLight,
        )
        onDispose { }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = smoneyColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenterAlignedTopAppBar(
            title = { },
            modifier = Modifier.heightIn(max = TopBarHeight),
            navigationIcon = {
                IconButton(onClick = onDismissRequest) {
                    Icon(
                        painter = painterResource(R.drawable.asset_x_large),
                        contentDescription = stringResource(R.string.notification_center_close),
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = smoneyColors.surface,
                navigationIconContentColor = smoneyColors.onSurface,
                titleContentColor = smoneyColors.onSurface,
            ),
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = smoneyColors.divider,
        )
        // The starting tab is fixed to Featured here; the pager reads its page from this value
        // only when it is first created.
        NotificationCenterContent(
            personalItems = personalItems,
            featuredItems = featuredItems,
            type = NotificationContentType.Featured,
            onSetNotNew = onSetNotNew,
            onSetRead = onSetRead,
            onSync = onSync,
        )
    }
}

/**
 * Hosts the tab row over a horizontal pager and keeps the id lists that decide which rows look new
 * or read. A row counts as new only while its id sits in the tab's new-id list. A row counts as
 * read once its id sits in the read-id list, even if the loaded model says otherwise.
 */
@Composable
private fun NotificationCenterContent(
    personalItems: LazyPagingItems<PersonalNotificationModel>,
    featuredItems: LazyPagingItems<FeaturedNotificationModel>,
    type: NotificationContentType,
    onSetNotNew: suspend (List<String>) -> Result<Unit>,
    onSetRead: suspend (String) -> Result<Unit>,
    onSync: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val smoneyColors = LocalSMoneyColors.current
    val coroutineScope = rememberCoroutineScope()
    // The page count follows the enum's entry count, and each entry's page property maps it to a
    // pager index.
    val pagerState = rememberPagerState(
        initialPage = type.page,
        initialPageOffsetFraction = 0.0f,
        pageCount = { NotificationContentType.entries.size },
    )
    var isTabClickedByUser by remember { mutableStateOf(false) }
    // The four id lists use rememberSaveable with the list saver at the bottom of the file, so
    // they survive configuration changes and process recreation. changedIds uses plain remember
    // and does not.
    val personalNewIds = rememberSaveable(saver = snapshotStateListSaver<String>()) {
        mutableStateListOf<String>()
    }
    val personalReadIds = rememberSaveable(saver = snapshotStateListSaver<String>()) {
        mutableStateListOf<String>()
    }
    val featuredNewIds = rememberSaveable(saver = snapshotStateListSaver<String>()) {
        mutableStateListOf<String>()
    }
    val featuredReadIds = rememberSaveable(saver = snapshotStateListSaver<String>()) {
        mutableStateListOf<String>()
    }
    // ids whose status changed on this screen and still need a sync when it closes
    val changedIds = remember { mutableStateListOf<String>() }
    // On leaving composition, a sync runs only if some status changed here. It is launched in a
    // fresh MainScope because the composition's own scopes are cancelled by then.
    DisposableEffect(Unit) {
        onDispose {
            if (changedIds.isNotEmpty()) {
                MainScope().launch { onSync() }
            }
        }
    }
    // Emits each settled page. onEach resets the tab-click flag for every emission, including the
    // first. drop(1) then skips that first value, so the new-id lists are cleared only on a real
    // page change, not on entering the screen.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .withIndex()
            .onEach { isTabClickedByUser = false }
            .map { it.value }
            .drop(1)
            .collect {
                personalNewIds.clear()
                featuredNewIds.clear()
            }
    }
    // Restarts whenever the current page changes, cancelling the collector of the previous tab.
    // For example, after swiping from Featured to Personal, only personalNewIds changes are sent
    // to onSetNotNew. Each non-empty snapshot of the whole list is sent, so earlier ids are sent
    // again as the list grows. The returned Result is not inspected.
    LaunchedEffect(pagerState.currentPage) {
        // A page index that matches neither enum entry falls to null, and nothing is collected.
        val currentType = when (pagerState.currentPage) {
            NotificationContentType.Personal.page -> NotificationContentType.Personal
            NotificationContentType.Featured.page -> NotificationContentType.Featured
            else -> null
        }
        when (currentType) {
            NotificationContentType.Personal -> {
                snapshotFlow {
                    personalNewIds.toList()
                }.collect { ids ->
                    if (ids.isNotEmpty()) onSetNotNew(ids)
                }
            }

            NotificationContentType.Featured -> {
                snapshotFlow {
                    featuredNewIds.toList()
                }.collect { ids ->
                    if (ids.isNotEmpty()) onSetNotNew(ids)
                }
            }

            null -> Unit
        }
    }
    // After a refresh of the personal list finishes with at least one item, ids no longer present
    // in the loaded snapshot are dropped. This keeps both lists from growing with notifications
    // that vanished from the source. A refresh that ends empty leaves the lists untouched because
    // of the itemCount filter.
    LaunchedEffect(personalItems) {
        snapshotFlow {
            personalItems.loadState.source.refresh
        }.distinctUntilChanged().filter { it is LoadState.NotLoading && personalItems.itemCount > 0 }.collect {
            val loadedIds = personalItems.itemSnapshotList.items.map { item -> item.id }
            personalNewIds.retainAll(loadedIds)
            personalReadIds.retainAll(loadedIds)
        }
    }
    // Same pruning as above, for the featured list and its two id lists.
    LaunchedEffect(featuredItems) {
        snapshotFlow {
            featuredItems.loadState.source.refresh
        }.distinctUntilChanged().filter { it is LoadState.NotLoading && featuredItems.itemCount > 0 }.collect {
            val loadedIds = featuredItems.itemSnapshotList.items.map { item -> item.id }
            featuredNewIds.retainAll(loadedIds)
            featuredReadIds.retainAll(loadedIds)
        }
    }
    // Measures the tab row first so its height can become the pager lists' top padding. The lists
    // then scroll beneath the tabs instead of starting below them.
    SubcomposeLayout(
        modifier = modifier.fillMaxSize(),
    ) { constraints ->
        val layoutWidth = constraints.maxWidth.toDp()
        val horizontalPadding = 16.dp
        // Tab measurables get the incoming constraints with minHeight reset to 0, so a tight
        // parent height does not stretch the tab row to full screen.
        val segmentPlaceables = subcompose("segments") {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .width(layoutWidth)
                    .background(color = smoneyColors.surface)
                    .padding(horizontal = horizontalPadding),
                containerColor = smoneyColors.surface,
                contentColor = smoneyColors.onSurface,
            ) {
                // One tab per enum entry, labelled with the entry's name. A click sets the
                // user-click flag, which the settled-page flow clears again, and animates the
                // pager to that page.
                NotificationContentType.entries.forEach { tab ->
                    Tab(
                        selected = pagerState.currentPage == tab.page,
                        onClick = {
                            isTabClickedByUser = true
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page = tab.page)
                            }
                        },
                        text = {
                            Text(text = tab.name)
                        },
                    )
                }
            }
        }.map { measurable ->
            measurable.measure(constraints.copy(minHeight = 0))
        }
        // Tallest tab-row placeable in dp. For example, a 48dp row gives each list 48dp of top
        // content padding.
        val segmentsHeight = segmentPlaceables.maxOf { it.height }.toDp()
        // The pager is measured with the full constraints, so it fills the whole area behind the
        // tab row.
        val pagerPlaceables = subcompose("pager") {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                when (page) {
                    // Personal callbacks: a cleared "new" id is removed and logged in changedIds;
                    // a read id is added once and logged; visible ids are appended only when not
                    // already present, so the list holds no duplicates.
                    NotificationContentType.Personal.page -> {
                        PersonalPagingContent(
                            items = personalItems,
                            topPadding = segmentsHeight,
                            newIds = personalNewIds,
                            readIds = personalReadIds,
                            onNotNewChanged = { id ->
                                personalNewIds.remove(id)
                                changedIds.add(id)
                            },
                            onReadChanged = { id ->
                                if (!personalReadIds.contains(id)) personalReadIds.add(id)
                                changedIds.add(id)
                            },
                            onNewIdsChanged = { ids ->
                                personalNewIds.addAll(ids.filterNot { id -> personalNewIds.contains(id) })
                            },
                            onSetRead = onSetRead,
                        )
                    }

                    else -> {
                        // Every page other than Personal's index renders the featured list, with
                        // the same callback rules applied to the featured id lists.
                        FeaturedPagingContent(
                            items = featuredItems,
                            topPadding = segmentsHeight,
                            newIds = featuredNewIds,
                            readIds = featuredReadIds,
                            onNotNewChanged = { id ->
                                featuredNewIds.remove(id)
                                changedIds.add(id)
                            },
                            onReadChanged = { id ->
                                if (!featuredReadIds.contains(id)) featuredReadIds.add(id)
                                changedIds.add(id)
                            },
                            onNewIdsChanged = { ids ->
                                featuredNewIds.addAll(ids.filterNot { id -> featuredNewIds.contains(id) })
                            },
                            onSetRead = onSetRead,
                        )
                    }
                }
            }
        }.map { measurable ->
            measurable.measure(constraints)
        }
        // Both are placed at the origin. The tab row is placed after the pager, so it is drawn on
        // top of the list.
        layout(width = constraints.maxWidth, height = constraints.maxHeight) {
            pagerPlaceables.forEach { it.placeRelative(x = 0, y = 0) }
            segmentPlaceables.forEach { it.placeRelative(x = 0, y = 0) }
        }
    }
}

/**
 * Footer shown when loading the next page fails; its button hands the retry action to the caller.
 */
@Composable
private fun PagingAppendErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val smoneyColors = LocalSMoneyColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = smoneyColors.background)
            .padding(top = 16.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.notification_center_paging_append_error),
            color = smoneyColors.onSurfaceTertiary,
            fontSize = 12.sp,
        )
        Button(
            onClick = onRetry,
            shape = CircleShape,
            colors = ButtonDefaults.textButtonColors(
                containerColor = smoneyColors.expense,
                contentColor = smoneyColors.onExpense,
            ),
            border = BorderStroke(
                width = 2.dp,
                color = smoneyColors.border,
            ),
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
            content = {
                Icon(
                    painter = painterResource(R.drawable.asset_bolt),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(width = 6.dp))
                Text(
                    text = stringResource(R.string.notification_center_paging_append_error_button),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
        )
    }
}

/**
 * Preview of the append-error footer in the Classic theme, light mode.
 */
@Composable
@Preview
private fun PagingAppendErrorContentPreview() {
    val selectedTheme = ThemeValue.Classic
    SMoneyTheme(
        false,
        selectedTheme.id,
    ) {
        PagingAppendErrorContent(
            onRetry = { },
        )
    }
}

/**
 * Personal tab page. It derives each row's displayed new and read state from the shared id lists,
 * opens a notification on click, and reports status changes back to NotificationCenterContent
 * through the callbacks.
 */
@Composable
private fun PersonalPagingContent(
    items: LazyPagingItems<PersonalNotificationModel>,
    topPadding: Dp,
    newIds: SnapshotStateList<String>,
    readIds: SnapshotStateList<String>,
    onNotNewChanged: (String) -> Unit,
    onReadChanged: (String) -> Unit,
    onNewIdsChanged: (List<String>) -> Unit,
    onSetRead: suspend (String) -> Result<Unit>,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val deepLinkHandler = LocalDeepLinkHandler.current
    val intentRouter = LocalIntentRouter.current
    val coroutineScope = rememberCoroutineScope()
    // Remembers which row was opened, so the activity-result callback knows which id the returned
    // extras refer to.
    var clickedModel by remember { mutableStateOf<PersonalNotificationModel?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result with data can change state; null data makes the check
                // below false. Each default is chosen so a missing extra keeps the model's current
                // status. Example: a model that is new, with no "isNotNewNotification" extra,
                // defaults to false and nothing happens. A model that is already not new defaults
                // to true, so onNotNewChanged runs. That call only removes an absent id and
                // records it in changedIds.
                clickedModel?.let { model ->
                    if (activityResult.data?.getBooleanExtra("isNotNewNotification", !model.isNew) == true) {
                        onNotNewChanged(model.id)
                    }
                    // The same defaulting rule applies to the read flag. A model already read
                    // defaults to true, so onReadChanged runs and leaves the id in the read list
                    // once.
                    if (activityResult.data?.getBooleanExtra("isReadNotification", model.isRead) == true) {
                        onReadChanged(model.id)
                    }
                }
            }
        },
    )
    // Items with no loaded model yet arrive as null and render as placeholders; an empty result
    // renders nothing.
    BasicPagingContent(
        items = items,
        topPadding = topPadding,
        emptyContent = {},
        loadingContent = {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = topPadding)
                    .align(Alignment.TopCenter),
            )
        },
        itemContent = { model ->
            if (model != null) {
                // Displayed new state requires both the model's flag and presence in newIds.
                // Displayed read state is the model's flag or presence in readIds. Example: isNew
                // = true with the id missing from newIds shows as not new.
                val isNew = if (model.isNew) newIds.contains(model.id) else false
                val isRead = if (!model.isRead) readIds.contains(model.id) else true
                PersonalNotificationItem(
                    model.copy(isNew = isNew, isRead = isRead),
                    {
                        coroutineScope.launch {
                            // Set before launching, so the result callback reads this model; it
                            // keeps the unmodified paging model, not the display copy.
                            clickedModel = model
                            // The notification opens its link where the app handles it, else its detail screen.
                            if (deepLinkHandler.canHandleDeepLink(deepLink = model.redirectUrl)) deepLinkHandler.handleDeepLink(deepLink = model.redirectUrl)
                            else launcher.launch(intentRouter.createNotificationDetailIntent(model.id, NotificationContentType.Personal, isNew, !isRead))
                            // Marking read is attempted on every click of an unread row. The
                            // read-id list is updated only if the call succeeds, so a failed call
                            // leaves the row shown as unread.
                            if (isNew) onNotNewChanged(model.id)
                            if (!isRead) {
                                onSetRead(model.id).onSuccess { onReadChanged(model.id) }
                            }
                        }
                    },
                )
            } else {
                // Shown while the item at this index has not been loaded yet.
                PersonalPlaceholderItem()
            }
        },
        modifier = modifier,
        onNewIds = { models ->
            onNewIdsChanged(models.map { model -> model.id })
        },
    )
}

/**
 * Preview with an empty paging flow and local state lists, so it renders the empty branch of
 * BasicPagingContent.
 */
@Composable
@Preview
@SuppressLint("UnrememberedMutableState")
private fun PersonalPagingContentPreview() {
    val selectedTheme = ThemeValue.Classic
    SMoneyTheme(
        false,
        selectedTheme.id,
    ) {
        PersonalPagingContent(
            items = flowOf(PagingData.empty<PersonalNotificationModel>()).collectAsLazyPagingItems(),
            topPadding = 0.dp,
            newIds = mutableStateListOf(),
            readIds = mutableStateListOf(),
            onNotNewChanged = {},
            onReadChanged = {},
            onNewIdsChanged = {},
            onSetRead = { Result.success(Unit) },
        )
    }
}

/**
 * Featured tab page. It follows the same rules as the personal page, but opens notifications as
 * the Featured type and renders featured rows and placeholders.
 */
@Composable
private fun FeaturedPagingContent(
    items: LazyPagingItems<FeaturedNotificationModel>,
    topPadding: Dp,
    newIds: SnapshotStateList<String>,
    readIds: SnapshotStateList<String>,
    onNotNewChanged: (String) -> Unit,
    onReadChanged: (String) -> Unit,
    onNewIdsChanged: (List<String>) -> Unit,
    onSetRead: suspend (String) -> Result<Unit>,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val deepLinkHandler = LocalDeepLinkHandler.current
    val intentRouter = LocalIntentRouter.current
    val coroutineScope = rememberCoroutineScope()
    // Holds the opened featured model for the activity-result callback.
    var clickedModel by remember { mutableStateOf<FeaturedNotificationModel?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The extras are read with the same defaults as on the personal page, so a missing
                // extra never changes status.
                clickedModel?.let { model ->
                    if (activityResult.data?.getBooleanExtra("isNotNewNotification", !model.isNew) == true) {
                        onNotNewChanged(model.id)
                    }
                    if (activityResult.data?.getBooleanExtra("isReadNotification", model.isRead) == true) {
                        onReadChanged(model.id)
                    }
                }
            }
        },
    )
    // The featured list shares BasicPagingContent's loading, empty and error handling with the
    // personal list.
    BasicPagingContent(
        items = items,
        topPadding = topPadding,
        emptyContent = {},
        loadingContent = {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = topPadding)
                    .align(Alignment.TopCenter),
            )
        },
        itemContent = { model ->
            if (model != null) {
                // The same display rule as the personal page: new needs the model flag and the id,
                // while read needs the model flag or the id.
                val isNew = if (model.isNew) newIds.contains(model.id) else false
                val isRead = if (!model.isRead) readIds.contains(model.id) else true
                FeaturedNotificationItem(
                    model.copy(isNew = isNew, isRead = isRead),
                    {
                        coroutineScope.launch {
                            // Assigned before either navigation path, though only the
                            // detail-screen path produces an activity result that reads it.
                            clickedModel = model
                            // The article opens its link where the app handles it, else its detail screen.
                            if (deepLinkHandler.canHandleDeepLink(deepLink = model.redirectUrl)) deepLinkHandler.handleDeepLink(deepLink = model.redirectUrl)
                            else launcher.launch(intentRouter.createNotificationDetailIntent(model.id, NotificationContentType.Featured, isNew, !isRead))
                            // The row stops showing as new immediately, before the detail screen
                            // returns any result.
                            if (isNew) onNotNewChanged(model.id)
                            if (!isRead) {
                                onSetRead(model.id).onSuccess { onReadChanged(model.id) }
                            }
                        }
                    },
                )
            } else {
                // Placeholder for a featured row whose data is still being paged in.
                FeaturedPlaceholderItem()
            }
        },
        modifier = modifier,
        onNewIds = { models ->
            onNewIdsChanged(models.map { model -> model.id })
        },
    )
}

/**
 * Featured list preview built on empty paging data, so it shows the empty state.
 */
@Composable
@Preview
@SuppressLint("UnrememberedMutableState")
private fun FeaturedPagingContentPreview() {
    val selectedTheme = ThemeValue.Classic
    SMoneyTheme(
        false,
        selectedTheme.id,
    ) {
        FeaturedPagingContent(
            items = flowOf(PagingData.empty<FeaturedNotificationModel>()).collectAsLazyPagingItems(),
            topPadding = 0.dp,
            newIds = mutableStateListOf(),
            readIds = mutableStateListOf(),
            onNotNewChanged = {},
            onReadChanged = {},
            onNewIdsChanged = {},
            onSetRead = { Result.success(Unit) },
        )
    }
}

/**
 * Generic paged list with pull-to-refresh. It chooses between empty, loading, error and list
 * content from the refresh state and item count, and reports which loaded items are on screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun <Model : Any> BasicPagingContent(
    items: LazyPagingItems<Model>,
    topPadding: Dp,
    emptyContent: @Composable BoxScope.() -> Unit,
    loadingContent: @Composable BoxScope.() -> Unit,
    itemContent: @Composable LazyItemScope.(Model?) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onNewIds: (List<Model>) -> Unit = {},
) {
    val smoneyColors = LocalSMoneyColors.current
    // Tracks the spinner for a pull gesture; it is set when a pull starts a refresh and cleared by
    // the effect below.
    var isRefreshing by remember { mutableStateOf(value = false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            items.refresh()
        },
    )
    // Keeps the visible-items collector calling the latest lambda without restarting it when the
    // caller passes a new one.
    val currentOnNewIds by rememberUpdatedState(onNewIds)
    // Read in composition so the visible-items effect below restarts whenever the refresh state
    // changes.
    val refreshLoadState = items.loadState.source.refresh
    // reports the loaded items currently visible in the list
    LaunchedEffect(state, refreshLoadState) {
        // Uses peek, which reads an item without triggering page loads. The index check drops the
        // load-state footer rows, whose indices come after the last item. Unloaded slots become
        // null and are skipped by mapNotNull.
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo.mapNotNull { info ->
                if (info.index < items.itemCount) items.peek(info.index) else null
            }
        }.distinctUntilChanged().collect { visibleItems ->
            currentOnNewIds(visibleItems)
        }
    }
    // ends the pull-to-refresh indicator once the refresh is no longer loading
    LaunchedEffect(items) {
        // Any refresh state other than Loading, whether NotLoading or Error, hides the pull
        // indicator.
        snapshotFlow {
            items.loadState.source.refresh
        }.distinctUntilChanged().collect { loadState ->
            if (loadState !is LoadState.Loading) {
                isRefreshing = false
            }
        }
    }
    // pullRefresh reacts to nested scrolling from its children, so the gesture is picked up
    // through the list or the scrollable error view inside the box.
    Box(
        modifier = modifier.pullRefresh(
            state = pullRefreshState,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        when {
            // Branch order matters: each empty case is chosen by the refresh state, and any
            // non-zero item count falls through to the list, even while a refresh is running.
            items.itemCount == 0 && items.loadState.source.refresh is LoadState.NotLoading -> {
                emptyContent()
            }

            items.itemCount == 0 && items.loadState.source.refresh is LoadState.Loading -> {
                loadingContent()
            }

            // The error view is made scrollable so a pull gesture over it can still trigger a
            // refresh.
            items.itemCount == 0 && items.loadState.source.refresh is LoadState.Error -> {
                ErrorContent(
                    modifier = Modifier.fillMaxSize().verticalScroll(
                        state = rememberScrollState(),
                    ),
                )
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    contentPadding = PaddingValues(
                        top = topPadding,
                    ),
                ) {
                    // Indexing with get, unlike peek, signals Paging to load more pages near this
                    // index.
                    items(count = items.itemCount) { index: Int ->
                        itemContent(items[index])
                    }
                    // loading, error and end markers at the end of the pagination
                    pagingLoadStateItem(
                        loadState = items.loadState.append,
                        keySuffix = "append",
                        loading = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Spinner row shown while the next page is loading.
                                CircularProgressIndicator(
                                    color = smoneyColors.onSurface,
                                )
                            }
                        },
                        error = {
                            PagingAppendErrorContent(
                                onRetry = { items.retry() },
                            )
                        },
                        end = {
                            if (items.itemCount > 0) {
                                // Bottom spacer once no further pages exist; it is skipped when
                                // the list holds no items.
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(48.dp)
                                        .background(color = smoneyColors.background),
                                )
                            }
                        },
                    )
                }
            }
        }
        // Offset by the top padding so the indicator appears below the tab row rather than under
        // it.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.padding(top = topPadding).align(Alignment.TopCenter),
            backgroundColor = smoneyColors.surface,
            contentColor = smoneyColors.onSurface,
        )
    }
}

/**
 * Adds one list row for the given load state. Loading and Error are mutually exclusive, and only
 * NotLoading can report the end of pagination, so at most one row is added. Each row is added only
 * when its slot lambda is not null.
 */
private fun LazyListScope.pagingLoadStateItem(
    loadState: LoadState,
    keySuffix: String? = null,
    loading: (@Composable LazyItemScope.() -> Unit)? = null,
    error: (@Composable LazyItemScope.(LoadState.Error) -> Unit)? = null,
    end: (@Composable LazyItemScope.() -> Unit)? = null,
) {
    // Compared with == because Paging's Loading state is a single object; Error needs an is check
    // since it carries the cause.
    if (loading != null && loadState == LoadState.Loading) {
        // With a suffix the key is stable, for example "loadingItem_append"; without one the row
        // is unkeyed.
        item(
            key = if (keySuffix != null) "loadingItem_$keySuffix" else null,
            content = loading,
        )
    }
    if (error != null && loadState is LoadState.Error) {
        item(
            key = if (keySuffix != null) "errorItem_$keySuffix" else null,
        ) {
            error(loadState)
        }
    }
    // For an append state, endOfPaginationReached is true only after the last page has loaded.
    if (end != null && loadState.endOfPaginationReached) {
        item(
            key = if (keySuffix != null) "endItem_$keySuffix" else null,
            content = end,
        )
    }
}

/**
 * Saves a plain List copy of the state list and rebuilds a new SnapshotStateList on restore. The
 * elements must be storable in saved state, as the String ids here are.
 */
private fun <T> snapshotStateListSaver(): Saver<SnapshotStateList<T>, Any> = listSaver(
    save = { stateList -> stateList.toList() },
    restore = { it.toMutableStateList() },
)
