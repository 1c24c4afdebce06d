/*
 * Routes many unrelated callback roles through one class: each constructor fixes an integer kind
 * and fills the two untyped slots holder and extra, and every method casts those slots to whatever
 * that kind put there. accept and apply switch on kind, while most other methods serve a single
 * setup, so calling a method on an adapter built for another kind fails on a cast or on a null
 * slot. The largest path, apply's default branch, turns a page of HTML and a SiteConfig into a
 * list of ChapterGroup entries. Kind 18 keeps a counter and a flag that tryAcquire and release
 * share under the adapter's own lock.
 */
package app.dispatch2;

import app.chapter.PageLoader;
import app.network.AdManager;
import app.reader.BookViewModel;
import app.reader.ui2.ReaderViewModel;
import app.support.AppUtils;

import C6.U_2;

import L0.N_2;
import L0.S_2;
import L0.p0_2;
import L0.q0_2;

import L5.b0_2;

import N0.H_2;

import a0.h0_2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextPaint;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.D4_2;
import com.google.android.gms.internal.ads.E4_2;
import com.google.android.gms.internal.ads.jh;
import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;
import com.jalsalin.slookandri.core.model.ChapterGroupConfig;
import com.jalsalin.slookandri.core.model.RegexTemplate;
import com.jalsalin.slookandri.core.model.SiteConfig;
import com.jalsalin.slookandri.core.model.WebReadable;

import j2.x_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; {@link #kind} selects which
 * behaviour applies and what {@link #holder} and {@link #extra} contain.
 */
public final class GenericTaskAdapter implements W4.d_2, W4.c_2, C6.h, p0_2, a1.b_2, T4.i_2, D4_2, u3.d_2 {
  /**
   * Picks the branch in accept and apply and decides which types holder and extra must hold; fixed
   * at construction.
   */
  public final int kind;
  /**
   * Untyped slot whose content depends on kind, for example a WorkDatabase_Impl for kind 0, an
   * AtomicInteger for kind 18 or a URL string for kind 20.
   */
  public Object holder;
  public Object extra;


  /**
   * Stores the values as given; callers must match the types that the chosen kind's branch casts
   * to.
   */
  public GenericTaskAdapter(int kind, Object payload, Object second) {
    this.kind = kind;
    this.holder = payload;
    this.extra = second;
  }

  /**
   * Unlike the three-argument form, the first object goes to extra and the second to holder; the
   * boolean is not stored.
   */
  public GenericTaskAdapter(int kind, Object third, Object payload, boolean flag) {
    this.kind = kind;
    this.extra = third;
    this.holder = payload;
  }

  /**
   * Kind 20 serves g: the URL goes into the failure message and the result then receives a(null).
   * The task argument is not stored.
   */
  public GenericTaskAdapter(t3.t_2 task, String url, t3.r_2 result) {
    kind = 20;
    holder = url;
    extra = result;
  }

  /**
   * Kind 0 pairs the database with an EntityInsertAdapter built on the same database;
   * getDependentWorkSpecIds reads holder back as that database.
   */
  public GenericTaskAdapter(WorkDatabase_Impl db) {
    kind = 0;
    holder = db;
    extra = new EntityInsertAdapter(db, 0);
  }

  /**
   * Kind 9 keeps the node for apply(), which passes extra to the node's f.
   */
  public GenericTaskAdapter(H_2 node, S_2 policy) {
    kind = 9;
    holder = node;
    extra = a0.r_2.x(policy);
  }

  /**
   * Kind 18 starts with a zero count and a false flag, the state that tryAcquire and release guard
   * with synchronized (this).
   */
  public GenericTaskAdapter(N.l_2 owner) {
    kind = 18;
    holder = new AtomicInteger(0);
    extra = new AtomicBoolean(false);
  }

  /**
   * Only kinds 13 and 16 get fresh slot values here; any other kind leaves holder and extra null
   * until they are assigned, which is possible because both are public and not final.
   */
  public GenericTaskAdapter(int kind) {
    this.kind = kind;
    switch (kind) {
      case 13:
        holder = new ArrayList<>();
        extra = new ArrayList<>();
        return;
      case 16:
        holder = new c5.b_2(14);
        extra = new com.google.android.gms.internal.ads.r_2(16);
        return;
      default:
        return;
    }
  }

  /**
   * Kind 14 keeps the source in extra and a Y.n_2 built from it in holder.
   */
  public GenericTaskAdapter(Y.o_2 source) {
    kind = 14;
    extra = source;
    holder = new Y.n_2(source);
  }

  /**
   * Registers one more holder unless the adapter has been closed.
   */
  public boolean tryAcquire() {
    // The check and the increment run under the same lock that release takes, so a release cannot
    // interleave between them.
    synchronized (this) {
      if (!((AtomicBoolean) extra).get()) {
        ((AtomicInteger) holder).incrementAndGet();
        return true;
      }
    }
    // Reached only when the flag in extra is true; the count is left unchanged.
    return false;
  }

  @Override
  public void accept(Object obj) {
    switch (this.kind) {
      case 2: {
        // Kind 2 removes this adapter's LoadRequest from the loader's registry, locking on the
        // registry object itself.
        LoadRegistry registry = ((PageLoader) holder).registry;
        app.chapter.LoadRequest request = (app.chapter.LoadRequest) this.extra;
        synchronized (registry) {
          ((LinkedHashSet) registry.entries).remove(request);
        }
        return;
      }
      default: {
        // Default branch: pushes the received Book into the view model's bookState through k(null,
        // book), then calls a() on the w5.a_2 in extra, in that order.
        Book book = (Book) obj;
        b0_2 flowState = ((BookViewModel) holder).bookState;
        flowState.k(null, book);
        ((w5.a_2) extra).a();
        return;
      }
    }
  }

  @Override
  public Object apply(Object payload) {
    switch (this.kind) {
      case 1:
        // Kind 1 stores the fetched chapters on the group and pairs the same list with the
        // SiteConfig from extra.
        List chapters = (List) payload;
        //Apply the chapters to the chapter-list
        ChapterGroup chapterGroup = (ChapterGroup) holder;
        // The new list replaces any the group held, so the group and the returned pair agree.
        chapterGroup.setChapters(chapters);
        return new i5.h(chapters, (SiteConfig) this.extra);

      case 4:
        // Kind 4 builds a fetch for the chapter's link from AdManager.load(link, true) and a
        // PageContentFetcher for the book, this config, an empty string and the link.
        SiteConfig config = (SiteConfig) payload;
        //Apply the config to the fetcher and return it
        Chapter chapter = (Chapter) holder;
        String link = chapter.getLink();
        Book book2 = (Book) extra;
        int c = 0;
        d5.d_2 fetchTask = new d5.d_2(AdManager.load(link, true), new PageContentFetcher(book2, config, "", link), c);
        return fetchTask;

      case 6:
        Long ttl = (Long) holder;
        app.cache.CacheEntry entry = (app.cache.CacheEntry) payload;
        // Kind 6 keeps the entry only when a TTL exists and the age in seconds does not exceed it;
        // e.g. ttl 600, savedAtSeconds 1000 and a current time of 1700 s give an age of 700 > 600,
        // so the exception naming the string in extra goes to T4.h.a. A null ttl always takes that
        // path.
        return (ttl == null || System.currentTimeMillis() / 1000 - entry.savedAtSeconds > ttl.longValue()) ? T4.h.a(new RuntimeException("内存缓存已过期：" + ((String) extra))) : T4.h.b(entry);

      case 11:
        i5.n_2 translatedWebInfo = (i5.n_2) payload;
        i5.h webInfo = (i5.h) translatedWebInfo.k;
        // Kind 11 unpacks a triple: k holds the language and HTML pair, l the translate flag and m
        // the WebReadable.
        boolean isActiveTranslation = (Boolean) translatedWebInfo.l;

        boolean shouldTranslate = isActiveTranslation;
        WebReadable webReadable = (WebReadable) translatedWebInfo.m;
        String lang = (String) webInfo.k;
        String processedHtml = (String) webInfo.l;
        // Only translation needs the reader's WebView and the readable, both checked non-null
        // first; otherwise the language and HTML go into a PageContent whose last two fields are
        // null.
        if (shouldTranslate) {

          WebView webView = ((ReaderViewModel) holder).getWebView();
          Intrinsics.checkNotNull(webView);
          Intrinsics.checkNotNull(webReadable);
          app.translate.WebTranslator strategy = new app.translate.WebTranslator(webReadable, webView, (String) extra, 2);
          return new c5.d_2(1, strategy).c(new app.mapping.ContentMapper(10, lang, processedHtml));
        }
        return T4.h.b(new app.content.PageContent(lang, processedHtml, null, null));

      case 12:
        // Kind 12 joins the two strings fixed at construction with the pair's k and l into one
        // PageContent.
        i5.h ct = (i5.h) payload;
        String firstText = (String) holder;
        String secondText = (String) extra;
        return new app.content.PageContent(firstText, secondText, ct.k, ct.l);

      default: {
        // Default kind: parses the chapter-group list out of the HTML. Every break out of the
        // parse block leaves groups null, which ends in the exception result at the bottom.
        String html = (String) payload;
        SiteConfig siteConfig = (SiteConfig) holder;
        String currentUrl = (String) this.extra;
        Intrinsics.checkNotNull(currentUrl);
        Map<String, List<RegexTemplate>> extension = siteConfig.getChaptergroup().getExtesion();
        ArrayList groups = null;
        parse: {
          if (extension != null && !extension.isEmpty()) {
            List<RegexTemplate> typeTemplates = extension.get("type");
            RegexTemplate template;
            String replace;
            if (typeTemplates != null && (template = (RegexTemplate) j5.l_2.g0(typeTemplates)) != null) {
              replace = template.getReplace();
            } else {
              replace = null;
            }
            // Sites of type "input" list their groups as numbered pages of 20 entries
            if (Intrinsics.areEqual(replace, "input")) {
              String filtered = AppUtils.extract(html, siteConfig.getChaptergroup().getFilter());
              Map<String, List<RegexTemplate>> extension1 = siteConfig.getChaptergroup().getExtesion();
              // Once the type is "input", a missing count or link template, or a count that is not
              // found, fails the whole parse rather than falling back to the cell pattern below.
              if (extension1 == null) {
                break parse;
              }
              List<RegexTemplate> countTemplates = extension1.get("count");
              if (countTemplates == null) {
                break parse;
              }
              List<RegexTemplate> linkTemplates = extension1.get("link");
              if (linkTemplates == null) {
                break parse;
              }
              String countText = AppUtils.extract(filtered, countTemplates);
              if (!AppUtils.hasResult(filtered, countText)) {
                break parse;
              }
              // A null from g0 leaves groups null; a count below 1 skips the loop, so pages stays
              // empty and the parse fails too.
              Integer count = F5.u_2.g0(countText);
              if (count != null) {
                int pageCount = count;
                ArrayList pages = new ArrayList<>();
                int i = 1;
                if (1 <= pageCount) {
                  while (true) {
                    // Page i covers entries (i-1)*20+1 to i*20, so page 1 is labelled 1-20 and
                    // page 3 is labelled 41-60; start and end are stored as -1 because the range
                    // exists only in the title.
                    String title = "第" + ((i - 1) * 20 + 1) + "-" + i * 20 + "条";
                    i5.h[] variables = new i5.h[2];
                    variables[0] = new i5.h("__CURRENT_URL__", currentUrl);
                    String index = String.valueOf(i);
                    variables[1] = new i5.h("__INDEX__", index);
                    // The link template sees __CURRENT_URL__ and the 1-based __INDEX__ of this
                    // page; one page without a link discards all pages collected so far.
                    String pageLink = AppUtils.extractWithVariables(filtered, linkTemplates, j5.v_2.N(variables));
                    if (!AppUtils.hasResult(filtered, pageLink)) {
                      break parse;
                    }
                    pages.add(new ChapterGroup(title, pageLink, -1, -1, null, false, 48, null));
                    if (i == pageCount) {
                      break;
                    }
                    i++;
                  }
                }
                if (!pages.isEmpty()) {
                  groups = pages;
                }
              }
              break parse;
            }
          }
          // Reached when there are no extension templates or the type template is not "input".
          ChapterGroupConfig chaptergroup = siteConfig.getChaptergroup();
          String filtered = AppUtils.extract(html, chaptergroup.getFilter());
          F5.k_2 regex;
          try {
            regex = new F5.k_2(chaptergroup.getCell());
          } catch (Exception e1) {
            // An invalid cell pattern fails the parse instead of throwing to the caller.
            break parse;
          }
          E5.g_2 matches = F5.k_2.a(regex, filtered);
          ArrayList parsed = new ArrayList<>();
          E5.h iterator = new E5.h(matches);
          // Any cell that cannot be parsed completely fails the whole list
          while (true) {
            if (iterator.hasNext()) {
              String cell = ((F5.i_2) iterator.next()).a_3.group();
              String title = AppUtils.extract(cell, chaptergroup.getTitle());
              if (!AppUtils.hasResult(cell, title)) {
                break;
              }
              // Only the link template gets the __CURRENT_URL__ variable; title, start and end are
              // plain extractions from the cell.
              String groupLink = AppUtils.extractWithVariables(cell, chaptergroup.getLink(), j5.v_2.M(new i5.h("__CURRENT_URL__", currentUrl)));
              if (!AppUtils.hasResult(cell, groupLink)) {
                break;
              }
              String startText = AppUtils.extract(cell, chaptergroup.getStart());
              if (!AppUtils.hasResult(cell, startText)) {
                break;
              }
              String endText = AppUtils.extract(cell, chaptergroup.getEnd());
              if (!AppUtils.hasResult(cell, endText)) {
                break;
              }
              // Start and end must both come back from g0 non-null, or the loop ends with groups
              // still null.
              Integer start = F5.u_2.g0(startText);
              if (start != null) {
                int startIndex = start;
                Integer end = F5.u_2.g0(endText);
                if (end != null) {
                  int endIndex = end;
                  parsed.add(new ChapterGroup(title, groupLink, startIndex, endIndex, null, false, 48, null));
                  continue;
                }
              }
              break;
            }
            // No matching cells at all also counts as failure.
            if (parsed.isEmpty()) {
              break;
            }
            groups = parsed;
            break;
          }
        }
        return groups != null ? T4.h.b(groups)
            : T4.h.a(new Exception("解析章节组出错了"));
      }
    }
  }

  @Override
  public q0_2 apply() {
    // Used by kind 9: hands the extra built from the policy to the node's f and returns its
    // result.
    N_2 node = (N_2) this.holder;
    return node.f(this.extra);
  }

  @Override
  public void b(C6.e call, Throwable th) {
    // Failure path: runs a C6.o_2 tagged 1 with the callback from holder and the throwable on the
    // executor held in extra's k; f posts the response the same way tagged 0.
    Executor executor = ((C6.p_2) extra).k;
    C6.h callback = (C6.h) this.holder;
    executor.execute(new C6.o_2(this, callback, th, 1));
  }

  @Override
  public u3.l_2 c(String url) {
    // Calls start on a new jh with holder, context and URL and returns SUCCESS at once, without
    // waiting on it.
    new jh((u3.e) holder, (Context) extra, url).start();
    return u3.l_2.SUCCESS;
  }

  @Override
  public void cancel() {
  }

  @Override
  public void d(U4.b_2 disposable) {
    X4.b_2.c((d5.c_2) holder, disposable);
  }

  /**
   * e and onError pass straight through to the T4.i_2 in extra.
   */
  @Override
  public void e(Object t) {
    ((T4.i_2) extra).e(t);
  }

  //Response came in, so forward it
  @Override
  public void f(C6.e call, U_2 response) {
    Executor executor = ((C6.p_2) extra).k;
    C6.h external = (C6.h) holder;
    executor.execute(new C6.o_2(this, external, response, 0));
  }

  @Override
  public void g(E4_2 loadAdError) {
    String url = (String) holder;
    String valueOf = loadAdError.toString();
    // String.valueOf keeps a null URL printable as "null"; the 21 extra characters are the 20 of
    // the "Failed to load URL: " prefix plus the newline, so the builder need not grow.
    int length = String.valueOf(url).length();
    StringBuilder sb = new StringBuilder(length + 21 + valueOf.length());
    sb.append("Failed to load URL: ");
    sb.append(url);
    sb.append("\n");
    sb.append(valueOf);
    u3.j_2.g(sb.toString());
    t3.r_2 result = (t3.r_2) extra;
    result.a(null);
  }

  @Override
  public int h(int i) {
    TextPaint textPaint = (TextPaint) this.extra;
    CharSequence text = (CharSequence) this.holder;
    // Option 0 is Paint.CURSOR_AFTER on a left-to-right context spanning the whole text; the
    // position is accepted only if a second CURSOR_AFTER step from it also gives a position,
    // otherwise -1.
    int opposite = textPaint.getTextRunCursor(text, 0, text.length(), false, i, 0);
    if (opposite == -1
        || ((TextPaint) this.extra).getTextRunCursor(text, 0, text.length(), false, opposite, 0) == -1) {
      return -1;
    }
    return opposite;
  }

  @Override
  public int i(int i) {
    TextPaint textPaint = (TextPaint) this.extra;
    CharSequence text = (CharSequence) this.holder;
    // Same check as h but with option 2, Paint.CURSOR_BEFORE, so it steps backwards.
    int opposite = textPaint.getTextRunCursor(text, 0, text.length(), false, i, 2);
    if (opposite == -1
        || ((TextPaint) this.extra).getTextRunCursor(text, 0, text.length(), false, opposite, 2) == -1) {
      return -1;
    }
    return opposite;
  }

  @Override
  public int j(int i) {
    TextPaint textPaint = (TextPaint) this.extra;
    CharSequence text = (CharSequence) this.holder;
    // A single CURSOR_BEFORE step without the second check that i makes.
    return textPaint.getTextRunCursor(text, 0, text.length(), false, i, 2);
  }

  public ArrayList getDependentWorkSpecIds(String id) {
    // The prerequisite id is bound to parameter 1 (1-based); the result lists the ids of work
    // specs that depend on it, in cursor order.
    x_2 query = x_2.h("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
    query.G(id, 1);
    j2.t_2 database = (WorkDatabase_Impl) holder;
    database.b();
    Cursor cursor = R3.a_2.D(database, query);
    try {
      // The list is sized from the row count and only column 0 is read.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        arrayList.add(cursor.getString(0));
      }
      return arrayList;
    } finally {
      // Cursor and query are released in finally, so a failed read still frees them.
      cursor.close();
      query.n();
    }
  }

  @Override
  public int l(int i) {
    TextPaint textPaint = (TextPaint) this.extra;
    CharSequence text = (CharSequence) this.holder;
    // A single CURSOR_AFTER step, the counterpart of j.
    return textPaint.getTextRunCursor(text, 0, text.length(), false, i, 0);
  }

  public S_2 getFlowValue() {
    h0_2 state = (h0_2) extra;
    // Reads extra as an h0_2 and casts its current value to S_2.
    return (S_2) state.getValue();
  }

  public void release() {
    // Paired with tryAcquire on the same lock; a release without a matching acquire drives the
    // count below zero and throws.
    synchronized (this) {
      AtomicInteger counter = (AtomicInteger) this.holder;
      counter.decrementAndGet();
      if (counter.get() < 0) {
        throw new IllegalStateException("Unbalanced call to unblock() detected.");
      }
    }
  }

  @Override
  public boolean o(app.chapter.LoadEvent call) {
    // Accepts every LoadEvent.
    return true;
  }

  @Override
  public void onError(Throwable throwable) {
    ((T4.i_2) extra).onError(throwable);
  }

  @Override
  public final boolean p() {
    return true;
  }
}
