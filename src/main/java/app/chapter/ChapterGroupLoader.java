/*
 * Builds, for one chapter group and a given SiteConfig, a pipeline that fetches the group's link
 * and chains a ChapterAction onto it. Kind 0 adds a GenericTaskAdapter step on top of that chain,
 * while kind 1 and every other kind return the fetch-and-action chain alone.
 */
package app.chapter;

import com.jalsalin.slookandri.core.model.ChapterGroup;
import com.jalsalin.slookandri.core.model.SiteConfig;

import remote.AdManager;

import kotlin.jvm.internal.Intrinsics;

import functions.Consumer2;

import app.dispatch2.GenericTaskAdapter;

import R.ChapterAction;
import operators.ChainedOperator;

public final class ChapterGroupLoader implements Consumer2 {
    public final int kind;
    public final ChapterGroup group;

    public ChapterGroupLoader(ChapterGroup chapterGroup, int kind) {
        this.kind = kind;
        this.group = chapterGroup;
    }

    @Override // functions.Consumer2
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Only this kind appends a further step, built from the same group and site config.
            case 0:
                SiteConfig siteConfig = (SiteConfig) obj;
                Intrinsics.checkNotNullParameter(siteConfig, "siteConfig");
                ChapterGroup chapterGroup = this.group;
                Intrinsics.checkNotNullParameter(chapterGroup, "chapterGroup");
                return new ChainedOperator(AdManager.fetch(chapterGroup.getLink(), true), new ChapterAction(21, chapterGroup, siteConfig), 0).thenApply(new GenericTaskAdapter(1, chapterGroup, siteConfig));
            case 1:
                SiteConfig siteConfig2 = (SiteConfig) obj;
                Intrinsics.checkNotNullParameter(siteConfig2, "siteConfig");
                ChapterGroup chapterGroup2 = this.group;
                // This branch skips the null check on the group, so a null group fails at getLink
                // rather than with a named-parameter error.
                return new ChainedOperator(AdManager.fetch(chapterGroup2.getLink(), true), new ChapterAction(21, chapterGroup2, siteConfig2), 0);
            default:
                SiteConfig siteConfig3 = (SiteConfig) obj;
                Intrinsics.checkNotNullParameter(siteConfig3, "siteConfig");
                ChapterGroup chapterGroup3 = this.group;
                Intrinsics.checkNotNullParameter(chapterGroup3, "chapterGroup");
                return new ChainedOperator(AdManager.fetch(chapterGroup3.getLink(), true), new ChapterAction(21, chapterGroup3, siteConfig3), 0);
        }
    }
}
