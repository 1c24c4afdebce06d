/*
 * One Function2 class whose kind selects among fifteen unrelated bodies: a content comparison of
 * two tip lists, three bodies that emit a fixed title text, wrappers that call settings, account
 * and reader composables with r_2.G(1), a horizontal offset computed from a width and a layout
 * direction, and a read of h() from the second argument. Callers choose the behaviour only through
 * the kind they pass, so the numbering is part of each call site's meaning.
 */
package app.search;

import I2.AppUtils;

import X.h2_2;

import a0.q_2;
import a0.r_2;

import com.jalsalin.slookandri.core.model.SearchTip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l1.LayoutDirection;

import t.i0_2;

import app.reader.ReaderComposablesKt;

public final class SearchDialogs implements w5.Function2 {
    public final int kind;

    public SearchDialogs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // True when both tip lists hold the same contents in the same order
                List list = (List)obj;
                List list1 = (List)obj2;
                x5.Intrinsics.checkNotNullParameter(list, "old");
                x5.Intrinsics.checkNotNullParameter(list1, "new");
                int size = list.size();
                int size1 = list1.size();
                boolean same = false;
                // Lists of different sizes skip pairing and return false.
                if (size == size1) {
                    x5.Intrinsics.checkNotNullParameter(list, "<this>");
                    x5.Intrinsics.checkNotNullParameter(list1, "other");
                    Iterator iterator = list.iterator();
                    Iterator iterator1 = list1.iterator();
                    // Pairing stops at the shorter list; because the sizes are equal here, every
                    // element gets a partner.
                    ArrayList list2 = new ArrayList(Math.min(j5.m_2.W(list, 10), j5.m_2.W(list1, 10)));
                    while (iterator.hasNext() && iterator1.hasNext()) {
                        Object o2 = iterator.next();
                        Object o3 = iterator1.next();
                        list2.add(new i5.Pair(o2, o3));
                    }
                    l1: {
                        // Two empty lists produce no pairs and reach same = true.
                        if (!list2.isEmpty()) {
                            int size2 = list2.size();
                            int i = 0;
                            i5.Pair h1;
                            do {
                                // Running past the last pair breaks to l1 and gives true; the
                                // first pair whose getContent() values differ ends the do-while
                                // and returns false. Example: contents [a, b] against [a, c] pass
                                // index 0 and fail at index 1, giving false. Only content is
                                // compared, so tips that differ in other fields count as the same.
                                if (i >= size2) break l1;
                                Object o2 = list2.get(i);
                                i++;
                                h1 = (i5.Pair) o2;
                            } while (x5.Intrinsics.areEqual(((SearchTip) h1.first).getContent(), ((SearchTip) h1.second).getContent()));
                            return same;
                        }
                    }
                    same = true;
                }
                return same;
            }
            case 1: {
                q_2 composer = (q_2)obj;
                int intValue = (Integer)obj2;
                // O receives bit 0 and whether the low two bits differ from 2; for intValue 2 it
                // gets (0, false), and a false result sends control to R() instead of the title.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    h2_2.b("确认删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return i5.Unit.INSTANCE;
            }
            case 2: {
                l0.b_2 scope = (l0.b_2)obj;
                // The first argument is cast but never used; the result is h() on the a field of
                // the second argument.
                return ((i0_2)obj2).a.h();
            }
            case 3: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                AppUtils.ComposeSettingsScreen(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 4: {
                q_2 composer = (q_2)obj;
                int intValue = (Integer)obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    h2_2.b("操作确认", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return i5.Unit.INSTANCE;
            }
            case 5: {
                q_2 composer = (q_2)obj;
                int intValue = (Integer)obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    h2_2.b("退出登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return i5.Unit.INSTANCE;
            }
            case 6: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.a(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 7: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.b(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 8: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.i(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 9: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.h(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 10: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.l(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 11: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                app.ui.account.AccountComposables.f(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            case 12: {
                int intValue = (Integer)obj;
                // Ltr gives (1 - 1) * w / 2 = 0; any other direction gives -1.0 * -1 = 1, so (1 +
                // 1) * w / 2 = w. Example: width 100 yields 0 for Ltr and 100 otherwise.
                return Math.round((1 + ((LayoutDirection)obj2 != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (intValue / 2.0F));
            }
            case 13: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                ReaderComposablesKt.b(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2)obj;
                ((Integer)obj2).getClass();
                ReaderComposablesKt.m(r_2.G(1), composer);
                return i5.Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public SearchDialogs(int i, int kind) {
        this.kind = kind;
    }
}
