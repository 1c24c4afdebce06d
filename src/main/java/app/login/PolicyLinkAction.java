/*
 * Runs one of several context-bound actions from a(), chosen by kind. Kinds 0, 1, 5 to 8 and any
 * other unlisted value build an h0_2 with 8, call h, then b(), and pass the context and a parsed
 * page address to m. The page is privacy for 0, 6 and 8, service terms for 1, 5 and 7, and
 * feedback otherwise. Kinds 2 and 3 post a P4.k_2 with flag 1 or 0 to a Handler on the main
 * looper. Kind 4 returns R3.a_2.g's result, and kinds 9 to 11 show short toasts.
 */
package app.login;

import D.h0_2;

import R.l_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import i5.Unit;

import x5.Intrinsics;

public final class PolicyLinkAction implements w5.a_2 {
    public final int kind;
    public final Context context;

    /**
     * The view model argument is not stored; this constructor and the two-argument one below both
     * keep only the context and kind.
     */
    public PolicyLinkAction(LoginViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.e(context, "context");
                h0_2 customTabBuilder = new h0_2(8);
                customTabBuilder.h();
                customTabBuilder.b().m(context, Uri.parse("https://app.vendor.example/privacy.html"));
                return Unit.a;
            case 1:
                Context context_4 = this.context;
                Intrinsics.e(context_4, "context");
                h0_2 customTabBuilder_4 = new h0_2(8);
                customTabBuilder_4.h();
                customTabBuilder_4.b().m(context_4, Uri.parse("https://app.vendor.example/service.html"));
                return Unit.a;
            case 2:
                // Posting to Handler(Looper.getMainLooper()) runs the P4.k_2 on the main thread
                // even when a() is called from another thread, and a() returns before it runs.
                new Handler(Looper.getMainLooper()).post(new P4.k_2(this.context, 1));
                return Unit.a;
            case 3:
                new Handler(Looper.getMainLooper()).post(new P4.k_2(this.context, 0));
                return Unit.a;
            case 4:
                // Unlike the other kinds, this returns whatever R3.a_2.g yields rather than
                // Unit.a.
                return R3.a_2.g(this.context);
            case 5:
                h0_2 customTabBuilder_6 = new h0_2(8);
                customTabBuilder_6.h();
                l_2 customTabsIntent = customTabBuilder_6.b();
                Uri uri = Uri.parse("https://app.vendor.example/service.html");
                customTabsIntent.m(this.context, uri);
                return Unit.a;
            case 6:
                h0_2 customTabBuilder_7 = new h0_2(8);
                customTabBuilder_7.h();
                l_2 customTabsIntent_2 = customTabBuilder_7.b();
                Uri uri_2 = Uri.parse("https://app.vendor.example/privacy.html");
                customTabsIntent_2.m(this.context, uri_2);
                return Unit.a;
            case 7:
                h0_2 customTabBuilder_8 = new h0_2(8);
                customTabBuilder_8.h();
                l_2 customTabsIntent_3 = customTabBuilder_8.b();
                Uri uri_3 = Uri.parse("https://app.vendor.example/service.html");
                customTabsIntent_3.m(this.context, uri_3);
                return Unit.a;
            case 8:
                h0_2 customTabBuilder_9 = new h0_2(8);
                customTabBuilder_9.h();
                l_2 customTabsIntent_4 = customTabBuilder_9.b();
                Uri uri_4 = Uri.parse("https://app.vendor.example/privacy.html");
                customTabsIntent_4.m(this.context, uri_4);
                return Unit.a;
            case 9:
                // Duration 0 is Toast.LENGTH_SHORT; kinds 9 and 10 show the same "failed to save
                // script" text.
                Toast.makeText(this.context, "保存脚本失败", 0).show();
                return Unit.a;
            case 10:
                Toast.makeText(this.context, "保存脚本失败", 0).show();
                return Unit.a;
            case 11:
                // Kind 11 reports that the cache was cleared.
                Toast.makeText(this.context, "清除缓存成功", 0).show();
                return Unit.a;
            default:
                h0_2 customTabBuilder_5 = new h0_2(8);
                customTabBuilder_5.h();
                l_2 customTabsIntent_5 = customTabBuilder_5.b();
                Uri uri_5 = Uri.parse("https://feedback.vendor.example/#/feedback");
                customTabsIntent_5.m(this.context, uri_5);
                return Unit.a;
        }
    }

    public PolicyLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
