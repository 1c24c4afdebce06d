/*
 * Selects the loader's chapter key in the list view model, expands its group, refreshes the items,
 * and then reports the same key to onSelected.
 */
package app.chapters;

import app.chapter.ChapterKey;

public final class SelectChapterGroupAction implements w5.a_2 {
    public final ChapterListViewModel viewModel;
    public final ChapterGroupLoader loader;
    public final w5.c_2 onSelected;

    public SelectChapterGroupAction(ChapterListViewModel viewModel, ChapterGroupLoader loader, w5.c_2 onSelected) {
        this.viewModel = viewModel;
        this.loader = loader;
        this.onSelected = onSelected;
    }

    @Override
    public final Object a() {
        // The key is read from the loader each time the action runs, not when the action is built.
        ChapterKey key = loader.key;
        ChapterListViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.selectedKey.setValue(key);
        viewModel.expandedGroups.add(key.cgIndex);
        viewModel.refreshItems();
        // The callback runs only after the view model has been updated and refreshed.
        onSelected.h(key);
        return i5.p_2.a;
    }
}
