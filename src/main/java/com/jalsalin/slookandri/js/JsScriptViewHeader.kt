/*
 * Renders a 44dp header bar with a close button, a centered title and an add button that opens a
 * two-item dropdown menu. The close button hides the header by writing false into the caller's
 * visibleState. Each menu item sets its own local flag, either isScript or isLink, and collapses
 * the menu. Below the bar, two PresentModelView calls receive those flags as their visibleState,
 * so they present the script editor or the link importer. MenuItem builds each dropdown row from a
 * drawable id and a title.
 */
package com.jalsalin.slookandri.js

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.utils.PresentModelView

@Composable
fun JsScriptViewHeader(visibleState: MutableState<Boolean>) {
    // The expanded flag is read through delegation, but isScript and isLink are kept as
    // MutableState objects because they are passed whole to PresentModelView and to the child
    // views, which read and write .value themselves.
    var expanded by remember { mutableStateOf(false) }
    var isScript = remember { mutableStateOf(false) }
    var isLink = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .height(44.dp)
            .drawBehind {
                // 绘制下边框线
                val strokeWidth = 1f
                // The one-pixel border sits at size.height - 1, so the centered stroke stays
                // inside the row's bounds; for a 132px-tall row, y is 131.
                val y = size.height - strokeWidth
                drawLine(
                    color = Color(0xFFEEEEEE),
                    start = Offset(x = 0f, y = y),
                    end = Offset(x = size.width, y = y),
                    strokeWidth = strokeWidth
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左边关闭按钮
        Button(
            onClick = { visibleState.value = false },
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Black),
            modifier = Modifier
                .width(44.dp)
                .height(60.dp),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The button's 60dp height is taller than the row's fixed 44dp height.
            Icon(Icons.Filled.Clear, contentDescription = "")
        }

        // 剧中的Title
        Text(
            "脚本管理器",
            fontSize = 16.sp, modifier = Modifier.weight(1f), textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )

        // 右边新增按钮和弹窗
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // 新增按钮
            Button(
                onClick = {
                    expanded = true
                },
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Black),
                modifier = Modifier
                    .width(44.dp)
                    .height(60.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp),

                ) {
                // This button only sets expanded to true; the DropdownMenu in the same Box opens
                // anchored to it.
                Icon(Icons.Filled.Add, contentDescription = "")
            }

            // 下拉菜单
            DropdownMenu(expanded = expanded, onDismissRequest = {
                expanded = false
            }) {
                // 新增选项
                MenuItem(R.drawable.js_edit, "编写脚本", {
                    // This flag drives the first PresentModelView below; expanded is cleared so
                    // the menu does not stay open over the presented view.
                    isScript.value = true
                    expanded = false
                })
                MenuItem(R.drawable.js_link, "通过下载链接导入", {
                    // Nothing here resets isScript, so each flag is independent of the other.
                    isLink.value = true
                    expanded = false
                })
            }
        }

    }

    // JsEditView gets the isScript state itself, so it can clear the flag. JsLinkView below gets a
    // lambda that sets isLink to false.
    PresentModelView(visibleState = isScript, content = {
        JsEditView(showEditView = isScript)
    })

    PresentModelView(visibleState = isLink, content = {
        JsLinkView(dismissAction = {
            isLink.value = false
        })
    })

}

/**
 * The id must be a drawable resource because painterResource loads it; the 24dp icon and 8dp
 * spacer set each row's layout, and onClick is passed straight to DropdownMenuItem.
 */
@Composable
fun MenuItem(id: Int, title: String, onClick: () -> Unit) {
    DropdownMenuItem(text = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = id),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(title)
        }
    }, onClick = onClick)
}
