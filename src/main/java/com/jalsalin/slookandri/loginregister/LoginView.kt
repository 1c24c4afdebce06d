/*
 * Builds the email-and-verification-code login screen in Compose, bound to a LoginViewModel that
 * holds all of its state. The screen collects the model's state flows for the input text,
 * countdown, agreement, shake flags and toast flags, and passes each user action back to a model
 * method, so the model alone decides what changes. Toast flags work as one-shot events: the screen
 * shows the toast and then writes false back into the model's flow. A true shake flag offsets its
 * row with shakeOffset, which plays a short wiggle each time it enters composition. The dismiss
 * callback closes the screen and is run by the back button and handed to login.
 */
package com.jalsalin.slookandri.loginregister

import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.utils.OnePxDivider

/**
 * Defaults to the viewModel() instance scoped to the current owner, so recompositions and
 * configuration changes reuse the same model and its state.
 */
@Composable
fun LoginView(
    model: LoginViewModel = viewModel(),
    dismiss: () -> Unit
) {

    // Each collectAsState subscribes to a model flow, and every new emission recomposes the parts
    // of the screen that read the value.
    val email by model.email.collectAsState()
    val code by model.code.collectAsState()
    val timeRemaining by model.timeRemaining.collectAsState()
    val agree by model.agree.collectAsState()

    // Shake flags only choose whether a row is offset; the wiggle itself comes from shakeOffset,
    // so the model only has to flip the flag.
    val mailShake by model.mailShake.collectAsState()
    val codeShake by model.codeShake.collectAsState()
    val agreeShake by model.agreeShake.collectAsState()

    // The message is collected apart from its flag, so the toast shows whatever message the flow
    // holds when the effect runs.
    val showLoginErrorToast by model.showLoginErrorToast.collectAsState()
    val showLoginErrorToastMsg by model.showLoginErrorToastMsg.collectAsState()
    val showCodeSendToast by model.showCodeSendToast.collectAsState()
    val showCodeSendErrorToast by model.showCodeSendErrorToast.collectAsState()
    val context = LocalContext.current

    // Each toast shows once when its flag turns true; the flag is then cleared, so the next
    // event shows it again.
    LaunchedEffect(showLoginErrorToast) {
        // Writing false below relaunches this effect because its key changed, but this check makes
        // that second run do nothing.
        if (showLoginErrorToast) {
            Toast.makeText(context, showLoginErrorToastMsg, Toast.LENGTH_SHORT).show()
            model.showLoginErrorToast.value = false
        }
    }
    // The same show-then-clear pattern as above, but with fixed text, for a successful code send.
    LaunchedEffect(showCodeSendToast) {
        if (showCodeSendToast) {
            Toast.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show()
            model.showCodeSendToast.value = false
        }
    }
    // Matching one-shot toast with fixed text for a failed code send.
    LaunchedEffect(showCodeSendErrorToast) {
        if (showCodeSendErrorToast) {
            Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show()
            model.showCodeSendErrorToast.value = false
        }
    }

    // Outer column fills the screen and keeps clear of the status bar, so the top row is not drawn
    // under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar, 44dp tall, holding only the back button at its start.
        Row(
            modifier = Modifier.height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clickable { },
                contentAlignment = Alignment.CenterStart
            ) {
                // Transparent, flat, unpadded button, so only its icon shows; pressing it runs
                // dismiss and leaves the model untouched.
                Button(
                    onClick = { dismiss() },
                    modifier = Modifier.width(44.dp).height(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Unspecified,
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                    ),
                    contentPadding = PaddingValues(0.dp),
                    content = ComposableSingletonsLoginViewKt.backIcon,
                )
            }
            // Takes the rest of the bar's width and keeps the back button pinned to the start.
            Spacer(modifier = Modifier.weight(1f))
        }
        Column(
            modifier = Modifier.padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The app icon is drawn with rounded corners and a hairline border.
            val painter = painterResource(id = R.drawable.icon1024)
            val pxDensity = LocalDensity.current
            // The border width (1 / density).dp comes to exactly one physical pixel, for example
            // 1/3 ≈ 0.333dp on a density-3 screen.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(20.dp)
                    .size(80.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .border(
                        width = (1/pxDensity.density).dp,
                        color = Color(0xFFDDDDDD),
                        shape = RoundedCornerShape(20.dp)
                    )
            )
            Text(
                "司素浏览器",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 0.dp)
            )
            Text("多功能智能阅读浏览器", fontSize = 14.sp, color = Color.Gray, modifier = Modifier.padding(10.dp))
            // The whole email block, field and divider, moves sideways while mailShake is true,
            // and stays at 0dp otherwise.
            Column(modifier = Modifier.padding(top = 20.dp).offset(x = if (mailShake) shakeOffset().dp else 0.dp)) {
                // Every keystroke goes through onEmailChanged; the field shows only what the model
                // emits back into email, so the model can filter or reject input.
                BasicTextField(
                    value = email,
                    onValueChange = { mail ->
                        model.onEmailChanged(mail)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(8.dp))
                        .padding(horizontal = 0.dp, vertical = 0.dp),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The hint is drawn under the inner text field only while the email is
                            // empty and disappears at the first character.
                            if (email.isEmpty())
                                Text("请输入邮箱", color = Color.Gray)
                            innerTextField()
                        }
                    }
                )
                OnePxDivider()
            }
            // Code field and send button share one row, so codeShake moves both together.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.offset(x = if (codeShake) shakeOffset().dp else 0.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ){
                    // Same model-driven pattern as the email field: the text shown is the model's
                    // code value, not the raw typed input.
                    BasicTextField(
                        value = code,
                        onValueChange = { code -> model.onCodeChanged(code) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(8.dp))
                            .padding(horizontal = 0.dp, vertical = 0.dp),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                if (code.isEmpty())
                                    Text("验证码", color = Color.Gray)
                                innerTextField()
                            }
                        }
                    )
                    OnePxDivider()
                }
                // The button is disabled while timeRemaining is above zero, so a new code can be
                // asked for only after the countdown reaches zero or below.
                Button(
                    onClick = { model.sendCode() },
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .background(Color(0x2214982F), RoundedCornerShape(100.dp))
                        .height(30.dp),
                    enabled = timeRemaining <= 0,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.Unspecified,
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // While counting down, the label is the remaining seconds, for example 42
                    // shows as "42s"; at zero it goes back to the request label.
                    if (timeRemaining > 0) {
                        Text("${timeRemaining}s")
                    } else {
                        Text(
                            "获取验证码",
                            modifier = Modifier.padding(horizontal = 20.dp),
                            color = Color(0xFF4D6754),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // 登录按钮
            Button(
                onClick = { model.login{ dismiss() } },
                modifier = Modifier.padding(top = 26.dp).fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4D6754),
                ),
                shape = RoundedCornerShape(25.dp),
                content = ComposableSingletonsLoginViewKt.loginLabel,
            )
            // Agreement row, shaken by agreeShake, with the toggle and the two document links.
            Row(
                modifier = Modifier.padding(top = 20.dp).offset(x = if (agreeShake) shakeOffset().dp else 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reflects the model's agree value, so a tap shows only after toggleAgree
                // updates the flow.
                IconButton(
                    onClick = { model.toggleAgree() }
                ) {
                    Icon(
                        imageVector = if (agree) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                        contentDescription = null,
                        tint = Color(0xFF4D6754)
                    )
                }
                Text("同意", fontSize = 14.sp)
                // Passes the composition's context, so the model can start something that needs a
                // Context.
                TextButton(
                    onClick = { model.openPrivacy(context = context) },
                    contentPadding = PaddingValues(4.dp),
                    content = ComposableSingletonsLoginViewKt.privacyPolicyLabel,
                )
                Text("和", fontSize = 14.sp)
                // Same as the privacy link, but calls openService.
                TextButton(
                    onClick = { model.openService(context = context) },
                    contentPadding = PaddingValues(4.dp),
                    content = ComposableSingletonsLoginViewKt.termsOfServiceLabel,
                )
            }
            // Soaks up the leftover height under the agreement row in this column.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Returns the current horizontal offset in dp units for a shaking row, driven by one Animatable
 * that belongs to this call site.
 */
@Composable
fun shakeOffset(): Float {
    // It is remembered only while the call stays in composition. The callers use it only behind a
    // true flag, so when the flag turns false the call drops out, and the next true starts from a
    // fresh Animatable.
    val animatable = remember { Animatable(0f) }

    // The Unit key makes the animation run once for each time the call enters composition; a flag
    // that stays true will not shake again.
    LaunchedEffect(Unit) {
        // The start and target are both 0f, so all of the motion comes from the keyframes in
        // between.
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = keyframes {
                // The wiggle alternates sides every 50ms with a shrinking swing, 10 then 8 then 5,
                // and then eases back to 0 over the last 200ms.
                durationMillis = 500
                -10f at 50
                10f at 100
                -8f at 150
                8f at 200
                -5f at 250
                5f at 300
                0f at 500
            }
        )
    }

    // Reading value during composition makes the caller recompose on each animation frame, and
    // that is what moves the offset.
    return animatable.value
}
