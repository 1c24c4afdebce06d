/*
 * Shows the signed-in account's name and initials and offers two actions, deleting the account or
 * logging out. Account data comes from the shared TabNavControllerHolder flow, which the screen
 * refreshes once on entry with checkLoginStatus. Both the back button and a confirmed logout leave
 * by popping the navigation stack. Logout sits behind a dialog whose visibility is a local
 * remembered boolean, so an open dialog is lost if the screen leaves composition.
 */
package com.jalsalin.slookandri.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.OnePxDivider

/**
 * 个人资料: avatar and account, 删除账号, and 退出登录 behind a confirmation.
 */
@Composable
fun ProfileView() {
    // The context is needed for the login check on entry and for logout.
    val context = LocalContext.current
    val controller = TabNavControllerHolder.currentNavController()
    // account is nullable; each use below falls back to empty text when it is null.
    val account by TabNavControllerHolder.account.collectAsState()
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on context, so the status is checked once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(context) {
        TabNavControllerHolder.checkLoginStatus(context)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(Color(0xFFEEEEEE))
    ) {
        ProfileViewHeader()
        Column(modifier = Modifier.padding(16.dp)) {
            // Zero content padding and no border; each row supplies its own 16 dp horizontal inset
            // and 44 dp height.
            GroupBox(contentPadding = PaddingValues(0.dp), showBorder = false) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(44.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("头像", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.weight(1f))
                    // A 30 dp grey circle holding the initials; for example, the user name "alice"
                    // shows "AL".
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .background(Color.Gray),
                        contentAlignment = Alignment.Center
                    ) {
                        // The first two letters of the user name, upper-cased.
                        Text(
                            account?.username?.uppercase()?.take(2) ?: "",
                            color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium
                        )
                    }
                }
                // The divider gets the rows' 16 dp inset so it lines up with their text rather
                // than the card's edge.
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    OnePxDivider()
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(44.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("账号", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(account?.username ?: "", color = Color.Gray, fontSize = 13.sp)
                }
            }
            // The vertical padding spaces this card from the account card above and the logout
            // card below.
            GroupBox(
                modifier = Modifier.padding(vertical = 16.dp),
                contentPadding = PaddingValues(0.dp),
                showBorder = false
            ) {
                // clickable comes before padding, so the whole 44 dp row takes the tap that opens
                // the delete_account route, horizontal insets included.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickable { controller.navigate("delete_account") }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("删除账号", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(Icons.Filled.KeyboardArrowRight, null, tint = Color.Gray)
                }
            }
            GroupBox(contentPadding = PaddingValues(0.dp), showBorder = false) {
                // Tapping only raises the confirmation; nothing is logged out until it is
                // confirmed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickable { showDialog.value = true }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("退出登录", color = Color.Red, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    if (showDialog.value) {
        // Confirm hides the dialog, logs out and then pops this screen; cancel or an outside
        // dismiss only hides it. If this screen was opened from the settings account row, that
        // screen re-reads login status when it resumes after the pop.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog.value = false
                    TabNavControllerHolder.logout(context)
                    controller.popBackStack()
                }) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text("取消")
                }
            },
            title = { Text("操作确认") },
            text = { Text("退出登录") }
        )
    }
}

/**
 * A fixed 44 dp bar whose back button pops one entry from the current tab's navigation stack.
 */
@Composable
fun ProfileViewHeader() {
    val controller = TabNavControllerHolder.currentNavController()
    Row(
        Modifier
            .height(44.dp)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Transparent colours, zero elevation and zero content padding leave only the back image
        // visible as the tap target.
        Button(
            onClick = { controller.popBackStack() },
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Unspecified,
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
        ) {
            Image(
                painterResource(id = R.mipmap.back_icon), "",
                modifier = Modifier.size(44.dp)
            )
        }
        Text(
            text = "个人资料", modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Same width as the back button, so the title stays centred.
        Spacer(modifier = Modifier.width(44.dp))
    }
}
