/*
 * Holds the chapter list state: the chapter groups, the set of expanded group positions, a
 * snapshot state with the selected ChapterKey, and the flattened rows. rebuildItems turns the
 * first three into the rows list. Each group gives one header row, followed by its chapters when
 * the group is expanded, and the selected header and chapter are marked. Groups and chapters are
 * identified by their positions, so expanded positions and the selected key refer to list order,
 * not to the objects themselves.
 */
package app.chapters;

import runtime.ComposerUtils;
import runtime.SnapshotState;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.chapter.ChapterKey;
import app.dispatch2.ChapterRows;

import collections.ObservableListIterator;

import snapshots.ObservableList;
import snapshots.ObservableSet;

import support.NullChecks;

import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import java.util.Iterator;
import java.util.ListIterator;

public final class ChapterListViewModel extends AndroidViewModel {
   public final ObservableList groups;
   /**
    * Holds Integer group positions; rebuildItems looks them up with a boxed int.
    */
   public final ObservableSet expandedGroups;
   /**
    * Null means nothing is selected; otherwise cgIndex is the group position and cIndex the
    * chapter position within that group.
    */
   public final SnapshotState selectedKey;
   public final ObservableList items;

   public ChapterListViewModel(Application application) {
      super(application);
      NullChecks.checkParameter(application, "application");
      this.groups = new ObservableList();
      this.expandedGroups = new ObservableSet();
      this.selectedKey = ComposerUtils.mutableStateOf(null);
      this.items = new ObservableList();
   }

   // Flattens the groups into list rows, adding chapter rows under expanded groups
   public final void rebuildItems() {
      // The rows are cleared and fully rebuilt, and within this class items changes only here.
      // Example: groups A (2 chapters) and B (1 chapter), expanded {0}, selection (0,1) gives four
      // rows: the A header (expanded, selected), chapter (0,0), chapter (0,1) (selected), and the
      // B header (collapsed).
      ObservableList items = this.items;
      items.clear();
      int groupIndex = 0;
      ListIterator groupIterator = this.groups.listIterator();

      while (true) {
         ObservableListIterator iterator = (ObservableListIterator)groupIterator;
         if (!iterator.hasNext()) {
            break;
         }

         Object next = iterator.next();
         int nextGroupIndex = groupIndex + 1;
         // Guards against the position counter wrapping past Integer.MAX_VALUE into negative
         // values.
         if (groupIndex < 0) {
            ChapterRows.throwIndexOverflow();
            throw null;
         }

         ChapterGroup group = (ChapterGroup)next;
         boolean expanded = this.expandedGroups.contains(groupIndex);
         SnapshotState selectedKey = this.selectedKey;
         ChapterKey key = (ChapterKey)selectedKey.getValue();
         boolean groupSelected = false;
         // A header counts as selected whenever the selection lies in its group, even when the
         // group is collapsed.
         if (key != null && key.cgIndex == groupIndex) {
            groupSelected = true;
         }

         items.add(new ChapterGroupItem(group, groupIndex, expanded, groupSelected));
         if (expanded) {
            int chapterIndex = 0;
            Iterator<Chapter> chapterIterator = group.getChapters().iterator();

            while (chapterIterator.hasNext()) {
               Object nextChapter = chapterIterator.next();
               int nextChapterIndex = chapterIndex + 1;
               if (chapterIndex < 0) {
                  ChapterRows.throwIndexOverflow();
                  throw null;
               }

               Chapter chapter = (Chapter)nextChapter;
               // The selection is read again for each chapter and matches only when both the group
               // and chapter positions agree.
               ChapterKey chapterKey = (ChapterKey)selectedKey.getValue();
               boolean chapterSelected;
               if (chapterKey != null && chapterKey.cgIndex == groupIndex && chapterKey.cIndex == chapterIndex) {
                  chapterSelected = true;
               } else {
                  chapterSelected = false;
               }

               items.add(new ChapterItem(chapter, new ChapterKey(groupIndex, chapterIndex), chapterSelected));
               chapterIndex = nextChapterIndex;
            }
         }

         groupIndex = nextGroupIndex;
      }
   }
}
