/*
 * Builds the delete-account screen in Jetpack Compose: a header bar with a back button and title,
 * a warning icon, a grey card that lists what deletion does and explains the one-hour email
 * confirmation link, and a rounded confirm button. DeleteAccountView puts DeleteAccountViewHeader
 * at the top of a full-height column. The header reads the current navigation controller from
 * TabNavControllerHolder and pops the back stack when its back button is pressed. Both button
 * handlers are wrapped in remember, so the same lambda instance is kept across recompositions.
 */
package com.jalsalin.slookandri.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder

@Composable
fun DeleteAccountView() {

    // statusBarsPadding comes before background, so the white fill covers only the area below the
    // status bar inset.
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(Color.White), Arrangement.Top, Alignment.CenterHorizontally
    )
    {
        DeleteAccountViewHeader()
        Box(modifier = Modifier.padding(top = 60.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painterResource(id = R.drawable.alert), "", modifier = Modifier.size(60.dp)
            )
        }
        Text(
            text = "删除之前，请注意以下事项", modifier = Modifier.padding(top = 24.dp, bottom = 20.dp),
            color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold
        )
        // The first 16dp padding is a margin outside the grey rounded card, and the second spaces
        // the text inside it. fillMaxWidth comes after both, so the card spans the width left
        // after the outer margin.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(color = Color(0XFFEFEFEF), shape = RoundedCornerShape(12.dp))
                .padding(16.dp)
                .fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "1. 删除后，无法用此账号继续登录浏览器，所有书签、书架所有上的文件不可恢复。",
                color = Color.Black, fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "2. 点击确定删除按钮后，会发送一封邮件到您的注册账号邮箱中，需点击邮箱中的链接确认删除（链接1个小时内有效）",
                color = Color.Black, fontSize = 14.sp
            )
        }
        // remember with no keys builds the click lambda once, so Button gets the same onClick
        // instance on every recomposition.
        val deleteClosure = remember {
            {
                println("删除确认")
            }

        }
        // The two padding calls stack: 40dp on the left and right and 30dp above and below, so the
        // 44dp-high button sits inset with space around it.
        Button(
            onClick = deleteClosure,
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .padding(vertical = 30.dp)
                .height(44.dp)
                .fillMaxWidth(), shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xff4d6754)
            )

        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = "确定删除"
            )
        }
        // The weighted spacer takes all remaining column height, which keeps the content above it
        // at the top of the screen.
        Spacer(modifier = Modifier.weight(1f))
    }

}

@Composable
fun DeleteAccountViewHeader() {
    // The controller is read during composition and used as the key for remember below, so a
    // different controller produces a new back-click lambda.
    val controller = TabNavControllerHolder.currentNavController()
    val modifier = Modifier.drawBehind {
        //绘制底部分割线
        val y = size.height - 1
        // The line is drawn at size.height - 1 with a 1px stroke, so it lies along the bottom edge
        // of the row. For example, a 132px-high row draws the line at y = 131.
        drawLine(
            color = Color(0XFFEEEEEE), start = Offset(x = 0f, y = y), end = Offset(
                x = size.width,
                y = y
            ), strokeWidth = 1f
        )
    }
    // then(modifier) comes after background, so the divider is drawn on top of the white fill.
    Row(
        Modifier
            .height(44.dp)
            .background(Color.White)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            val clickClosure = remember<() -> Unit>(controller) {
                {
                    controller.popBackStack()
                }
            }
            // With transparent colors, zero elevation and zero contentPadding, the button shows
            // only its icon, and the 44dp image fills the 44dp width.
            Button(
                onClick = clickClosure,
                modifier = Modifier
                    .width(44.dp)
                    .height(60.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Unspecified,
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Image(
                    painterResource(id = R.mipmap.back_icon), "",
                    modifier = Modifier.size(44.dp)
                )
            }
        }
        Text(
            text = "删除账号", modifier = Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // This spacer matches the back button's 44dp width, so the weighted title is centred
        // across the whole row rather than only in the space to the right of the button.
        Spacer(modifier = Modifier.width(44.dp))
    }
}
