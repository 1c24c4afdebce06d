/*
 * Lets the user enter a script link, then downloads, parses and saves that script. On done, text
 * starting with "http" is fetched on the IO scheduler, and the body is parsed by JsParser on the
 * main thread and passed to Init.saveJsScript. The save's success callback reloads the view
 * model's scripts and closes the screen. An invalid link, failed download, failed parse or failed
 * save each shows a toast instead. Pending downloads are tracked in a file-level
 * CompositeDisposable that is cleared when the composable leaves composition.
 */
package com.jalsalin.slookandri.js

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.network.service.RetrofitClientHtml
import com.jalsalin.slookandri.core.singleton.Init
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shared by every JsLinkView instance, because it lives at file level; clear() cancels what it
 * holds but leaves it usable for later adds.
 */
private val disposables = CompositeDisposable()

@Composable
fun JsLinkView(
    dismissAction: () -> Unit,
    model: JsScriptViewModel = viewModel()
){
    val text = remember { mutableStateOf("") }

    val context = LocalContext.current

    // Keyed on Unit, so it is set up once per entry into composition, and on exit it cancels
    // downloads so their callbacks do not fire for a screen that is gone.
    DisposableEffect(Unit) {
        onDispose { disposables.clear() }
    }

    // Rebuilt only when model, dismissAction or context change; it reads text.value at call time,
    // so it still sees the latest input although text is not a key.
    val onDone: () -> Unit = remember(model, dismissAction, context) {
        {
            println("==== $text")
            if(text.value.startsWith("http")){
                val disposable =  RetrofitClientHtml.html.getHtmlContent(text.value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            print("==== $it")
                            val script = JsParser.parse(it.string())
                            if (script != null) {
                                val success = {
                                    model.getJsScripts()
                                    dismissAction()
                                }
                                val failure = {
                                    Toast.makeText(context, "保存脚本失败", Toast.LENGTH_SHORT).show()
                                }
                                Init.saveJsScript(script, success, failure)
                            } else {
                                Toast.makeText(context, "解析脚本失败", Toast.LENGTH_SHORT).show()
                            }

                        }
                        , {
                            println("==== $it")
                            Toast.makeText(context, "下载脚本失败", Toast.LENGTH_SHORT).show()
                        }
                    )
                // Registering the subscription lets the dispose effect cancel it if the screen
                // closes mid-download.
                disposables.add(disposable)
            }else{
                //invalid link
                Toast.makeText(context, "链接无效", Toast.LENGTH_SHORT).show()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.safeDrawing.asPaddingValues()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModelViewHeader(dismissAction, onDone)
        ScrollableTextEditorMaterial(text, "输入完整的请求链接")
    }
}
