package com.zentetec.smoney_android.ui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.main.DBStateType
import com.zentetec.smoney_android.ui.main.MainViewModel
import kotlinx.coroutines.launch

/**
 * The drawer: the user's avatar and name (or the login prompt), the cloud backup button, the
 * search button and the drawer entries. isContainAD reports whether the user is logged in.
 */
@Composable
fun DrawerContent(
    viewModel: MainViewModel,
    onBackupClick: () -> Unit,
    onSearchClick: () -> Unit,
    onLoginedAvatarClick: (isRefresh: Boolean) -> Unit,
    onItemClick: (route: String, isContainAD: Boolean) -> Unit,
) {
    val user by viewModel.userState.collectAsState()
    val dbState by viewModel.dbState.collectAsState()
    val isLogin = user.moneyToken.isNotBlank()
    Column(Modifier.fillMaxSize().background(SMoneyTheme.colors.background)) {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val avatarModifier = Modifier.size(48.dp).clip(CircleShape).clickable { onLoginedAvatarClick(isLogin) }
            if (isLogin && user.avatar.isNotBlank()) {
                AsyncImage(model = user.avatar, contentDescription = null, modifier = avatarModifier)
            } else {
                Icon(Icons.Default.AccountCircle, null, avatarModifier, tint = SMoneyTheme.colors.onBackground)
            }
            Column(Modifier.weight(1f)) {
                Text(
                    text = if (isLogin) user.name else stringResource(R.string.side_bar_without_login_title),
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                )
                if (isLogin) {
                    // A dot marks entries not yet backed up.
                    TextButton(onClick = onBackupClick) {
                        Text(stringResource(R.string.data_history) + if (dbState == DBStateType.DIFFERENT) " •" else "")
                    }
                } else {
                    Text(stringResource(R.string.side_bar_without_login_subtitle), color = SMoneyTheme.colors.onBackground, fontSize = 12.sp)
                }
            }
            IconButton(onClick = onSearchClick) {
                Icon(painterResource(SMoneyIcons.search), null, Modifier.size(24.dp), tint = SMoneyTheme.colors.onBackground)
            }
        }
        DrawerBody(
            excludeInvoice = false,
            onDrawerItemClick = { onItemClick(it, isLogin) },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun DrawerItem(
    screen: NavigationDrawerItem,
    icon: @Composable () -> Unit,
    onClick: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    Row(
        modifier.fillMaxWidth().clickable { scope.launch { onClick() } }.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(screen.titleResId), color = SMoneyTheme.colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.W600)
        icon()
    }
}
