/*
 * Runs one of many unrelated jobs behind the single call() of Callback, chosen by an integer kind,
 * with a payload whose type depends on that kind. The largest job turns a class loader's resources
 * into roots. Directory URLs become roots on the given file system. Each jar found through its
 * manifest is opened by finding the zip end-of-central-directory record (and a zip64 record when
 * present), reading the central directory, and indexing the kept entries in a ZipFileSystem. Other
 * jobs resolve bindings, save state into a Bundle, notify pool callbacks, start repository fetches
 * held by view models, refresh view or playback state, and build SQLite open helpers.
 */
package app.dispatch4;

import app.account.ui.AccountResultHandler;
import app.account.ui.AccountViewModel;
import app.base.Unit;
import app.base.WebInfo;
import app.binding.StateHolder;
import app.binding.ValueBinding;
import app.binding.ValueResolver;
import app.collections.CollectionsHelper;
import app.collections.ListHelper;
import app.compose.ComposeDefaults;
import app.compose.ComposeHost;
import app.compose.ViewConfig;
import app.compose.ViewState;
import app.config.ConfigLoader;
import app.config.ConfigTask;
import app.core2.AppUtilKt;
import app.coroutines.CoroutineDispatcherHolder;
import app.database.DatabaseConfig;
import app.database.RoomOpenHelper;
import app.density.DensityHolder;
import app.dispatch2.Suppressor;
import app.dispatch2.TaggedDelegate;
import app.disposal.ObserverDisposer;
import app.events.ApplayConfig;
import app.events.TaskRunner;
import app.fileio.BufferedSource;
import app.fileio.FileSource;
import app.fileio.FileSystem;
import app.fileio.Path;
import app.fileio.ZipFileSystem;
import app.filters.ResourceFilter;
import app.flow.MutableFlowState;
import app.functions.Callback;
import app.functions.ValueCallback2;
import app.helpers.CryptoHelper;
import app.history.HistoryViewModel;
import app.history.StateResultHandler;
import app.history.StateViewModel;
import app.layout.LayoutParams;
import app.locals.CompositionLocals;
import app.locator.ServiceLocator;
import app.history.ConfigMapper;
import app.observers.ObserverWrapper;
import app.paths.PathUtils;
import app.playback.ExitState;
import app.playback.PlaybackSignals;
import app.playback.PlaybackState;
import app.pool.ObjectPool;
import app.pool.PoolEntry;
import app.providers.ProviderResolver;
import app.providers.ProviderSource;
import app.reader.dispatch.ValueWrapper;
import app.records.HistoryRepository;
import app.reflect.JavaClassRef;
import app.requests.BatchRequest;
import app.results.ProviderResult;
import app.scatter.ScatterMap;
import app.scopes.ScopeRegistry;
import app.shelves.ShelfRepository;
import app.vectors.EntryVector;
import app.web.WebLoader;

import text.matching.StringUtils;
import text.matching.TextUtilsKt;
import text.matching.UrlArgs;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.N_2;
import com.jalsalin.slookandri.core.model.BookShelf;
import com.jalsalin.slookandri.core.model.HistoryCellData;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

public final class SwitchTask implements Callback {
    /**
     * Selects the branch of call() that runs; 0 through 15 each have a case, and every other
     * value, negatives included, falls to the database-helper branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch; each case casts it to its own type, so a kind paired with the
     * wrong payload fails with ClassCastException at the first cast.
     */
    public final Object payload;

    public SwitchTask(final int n, final Object n2) {
        this.kind = n;
        this.payload = n2;
    }

    @Override
    public final Object call() {
        // The whole switch sits in one try so that checked exceptions such as IOException or
        // URISyntaxException leave through rethrow unchanged, without being declared on call().
        try {
            final int kind = this.kind;
            switch (kind) {
                case 0: {
                    final ZipScanRequest zipScanRequest = (ZipScanRequest) this.payload;
                    final ClassLoader classLoader = zipScanRequest.classLoader;
                    final FileSystem fileSystem = zipScanRequest.fileSystem;
                    // An empty resource name asks the class loader for the roots of its directory
                    // entries; a URL becomes a root only when its protocol is file, and other
                    // protocols are dropped.
                    final Enumeration<URL> resources = classLoader.getResources("");
                    final ArrayList<URL> directoryUrls = Collections.list(resources);
                    final ArrayList<WebInfo> directoryRoots = new ArrayList<>();
                    final int directoryCount = directoryUrls.size();
                    int i = 0;
                    while (i < directoryCount) {
                        final URL url = directoryUrls.get(i);
                        i++;
                        WebInfo root;
                        if (!"file".equals(url.getProtocol())) {
                            root = null;
                        } else {
                            final String separator = Path.SEPARATOR;
                            // toURI can throw URISyntaxException for a URL that is not a valid
                            // URI; the outer catch passes it on unchanged.
                            final URI uri = url.toURI();
                            final Path path = PathUtils.fromFile(new File(uri));
                            root = new WebInfo(fileSystem, path);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Jar files on the class path are found through their manifests; only URLs
                    // starting with jar:file: are opened, and every other form yields no root.
                    final Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    final ArrayList<URL> manifestUrls = Collections.list(manifests);
                    final ArrayList<WebInfo> jarRoots = new ArrayList<>();
                    final int manifestCount = manifestUrls.size();
                    int j = 0;
                    while (j < manifestCount) {
                        final URL url = manifestUrls.get(j);
                        j++;
                        final String string = url.toString();
                        WebInfo root;
                        if (TextUtilsKt.startsWith(string, "jar:file:", false)) {
                            final int startIndex = StringUtils.lastIndex(string);
                            // The archive path ends at the last '!' found at or before the index
                            // StringUtils.lastIndex returns; a URL without '!' yields no root.
                            final int bangIndex = string.lastIndexOf("!", startIndex);
                            if (bangIndex != -1) {
                                final String separator = Path.SEPARATOR;
                                // Index 4 drops the leading "jar:" so the URI keeps its file
                                // scheme, e.g. jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives
                                // file:/lib/a.jar.
                                final String substring = string.substring(4, bangIndex);
                                final URI uri = URI.create(substring);
                                final Path zipPath = PathUtils.fromFile(new File(uri));
                                // This handle is closed on both the failure path and the success
                                // path below.
                                final FileSource fileHandle = fileSystem.openReadOnly(zipPath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    scan: {
                                        // 22 bytes is the fixed part of the
                                        // end-of-central-directory record, so the search starts
                                        // where a record with an empty archive comment would
                                        // begin; a shorter file cannot be a zip.
                                        long scanOffset = fileHandle.size() - 22;
                                        if (scanOffset < 0L) {
                                            throw new IOException("not a zip: size=" + fileHandle.size());
                                        }
                                        // The comment length is an unsigned 16-bit field, so the
                                        // record starts at most 65536 bytes before the last
                                        // possible position; a 100000-byte file scans offsets
                                        // 99978 down to 34442, and a 1000-byte file scans 978 down
                                        // to 0.
                                        final long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                        // search backwards for the end of central directory record
                                        do {
                                            final BufferedSource eocdSource = CryptoHelper.buffer(fileHandle.source(scanOffset));
                                            boolean signatureFound;
                                            int diskNumber = 0;
                                            int centralDirectoryDisk = 0;
                                            int entryCountOnDisk = 0;
                                            try {
                                                // Each candidate offset gets a fresh buffered
                                                // source; the signature is read little-endian as in
                                                // the zip format, and the remaining fields are read
                                                // only on a match.
                                                signatureFound = eocdSource.readIntLe() == 101010256;
                                                if (signatureFound) {
                                                    // Masking with 0xffff turns each signed short into
                                                    // an unsigned value from 0 to 65535.
                                                    diskNumber = eocdSource.readShortLe() & 0xffff;
                                                    centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                    entryCountOnDisk = eocdSource.readShortLe() & 0xffff;
                                                }
                                            } catch (Throwable e) {
                                                eocdSource.close();
                                                throw e;
                                            }
                                            if (signatureFound) {
                                                int commentLength;
                                                N_2 record;
                                                try {
                                                    final int totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                    final long entryCount = entryCountOnDisk;
                                                    // A per-disk entry count that differs from the
                                                    // total, or a non-zero disk number, marks a
                                                    // multi-disk archive, which is rejected.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // The four skipped bytes are the central directory
                                                    // size, which this code does not use.
                                                    eocdSource.skip(4L);
                                                    // Masking with 0xffffffffL keeps offsets at or above
                                                    // 2^31 positive in the long.
                                                    final long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                    commentLength = eocdSource.readShortLe() & 0xffff;
                                                    record = new N_2(commentLength, entryCount, centralDirectoryOffset);
                                                    // Reading the comment moves the source past the
                                                    // whole record; the text itself is discarded.
                                                    eocdSource.readUtf8(commentLength);
                                                } catch (Throwable e) {
                                                    eocdSource.close();
                                                    throw e;
                                                }
                                                eocdSource.close();
                                                // a zip64 locator sits right before the end of central directory record
                                                final long locatorOffset = scanOffset - 20;
                                                if (locatorOffset > 0L) {
                                                    final BufferedSource locatorSource = CryptoHelper.buffer(fileHandle.source(locatorOffset));
                                                    Throwable locatorError = null;
                                                    try {
                                                        // Without the locator signature, the record built
                                                        // from the ordinary end-of-central-directory stays
                                                        // in use.
                                                        if (locatorSource.readIntLe() == 117853008) {
                                                            final int zip64Disk = locatorSource.readIntLe();
                                                            final long zip64RecordOffset = locatorSource.readLongLe();
                                                            final int totalDisks = locatorSource.readIntLe();
                                                            // Only a single-disk archive whose zip64 record is
                                                            // on disk 0 is accepted.
                                                            if (totalDisks != 1 || zip64Disk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            final BufferedSource zip64Source = CryptoHelper.buffer(fileHandle.source(zip64RecordOffset));
                                                            Throwable zip64Error = null;
                                                            N_2 zip64Record = null;
                                                            try {
                                                                final int signature = zip64Source.readIntLe();
                                                                if (signature != 101075792) {
                                                                    throw new IOException("bad zip: expected "
                                                                            + ZipFiles.hex(101075792) + " but was "
                                                                            + ZipFiles.hex(signature));
                                                                }
                                                                // Twelve bytes skip the record's size and version
                                                                // fields so the next reads land on the two disk
                                                                // numbers.
                                                                zip64Source.skip(12L);
                                                                final int zip64DiskNumber = zip64Source.readIntLe();
                                                                final int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                                                final long zip64EntryCount = zip64Source.readLongLe();
                                                                if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                // The eight skipped bytes are the 64-bit central
                                                                // directory size, unused here.
                                                                zip64Source.skip(8L);
                                                                final long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                                                // The zip64 record keeps the comment length of the
                                                                // ordinary record but takes its 64-bit count and
                                                                // offset; it replaces record only after its source
                                                                // has closed without error.
                                                                zip64Record = new N_2(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                                                            } catch (Throwable e) {
                                                                zip64Error = e;
                                                            }
                                                            // Close failures follow the try-with-resources rule:
                                                            // one becomes the error if nothing failed before,
                                                            // otherwise it is attached as suppressed to the
                                                            // first error, which is then thrown.
                                                            try {
                                                                zip64Source.close();
                                                            } catch (Throwable e) {
                                                                if (zip64Error == null) {
                                                                    zip64Error = e;
                                                                } else {
                                                                    Suppressor.addSuppressed(zip64Error, e);
                                                                }
                                                            }
                                                            if (zip64Error != null) {
                                                                throw zip64Error;
                                                            }
                                                            record = zip64Record;
                                                        }
                                                    } catch (Throwable e) {
                                                        locatorError = e;
                                                    }
                                                    // Same close handling as for the zip64 source,
                                                    // applied to the locator source.
                                                    try {
                                                        locatorSource.close();
                                                    } catch (Throwable e) {
                                                        if (locatorError == null) {
                                                            locatorError = e;
                                                        } else {
                                                            Suppressor.addSuppressed(locatorError, e);
                                                        }
                                                    }
                                                    if (locatorError != null) {
                                                        throw locatorError;
                                                    }
                                                }
                                                final ArrayList<CentralDirectoryEntry> entries = new ArrayList<>();
                                                // Entries are read sequentially from offset
                                                // record.b, and the loop runs record.a times, so
                                                // these two values decide where the directory is and
                                                // how many entries it holds.
                                                final BufferedSource directorySource = CryptoHelper.buffer(fileHandle.source(record.b));
                                                Throwable directoryError = null;
                                                try {
                                                    final long entryCount = record.a;
                                                    for (long index = 0L; index < entryCount; index += 1L) {
                                                        final CentralDirectoryEntry entry = ZipFiles.readEntry(directorySource);
                                                        // Each entry's local header must lie before the
                                                        // directory itself; an offset at or past record.b
                                                        // means the archive is malformed and the whole jar
                                                        // fails.
                                                        if (entry.offset >= record.b) {
                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                        }
                                                        final Path root2 = ZipScanRequest.ROOT;
                                                        // Entries that ResourceFilter.keepPath rejects are
                                                        // still read, which keeps the source on the next
                                                        // entry, but they are left out of the index.
                                                        if (ResourceFilter.keepPath(entry.canonicalPath)) {
                                                            entries.add(entry);
                                                        }
                                                    }
                                                } catch (Throwable e) {
                                                    directoryError = e;
                                                }
                                                // Same close handling again, for the directory
                                                // source.
                                                try {
                                                    directorySource.close();
                                                } catch (Throwable e) {
                                                    if (directoryError == null) {
                                                        directoryError = e;
                                                    } else {
                                                        Suppressor.addSuppressed(directoryError, e);
                                                    }
                                                }
                                                if (directoryError != null) {
                                                    throw directoryError;
                                                }
                                                // The filtered entries become the index that the
                                                // ZipFileSystem uses for lookups; it also keeps
                                                // zipPath and the underlying fileSystem, not this
                                                // handle.
                                                final LinkedHashMap entryIndex = ZipFiles.buildIndex(entries);
                                                zipFileSystem = new ZipFileSystem(zipPath, fileSystem, entryIndex);
                                                // Leaving the labelled block skips the not-a-zip
                                                // exception below and goes on to close the handle.
                                                break scan;
                                            }
                                            eocdSource.close();
                                            // No signature at this offset, so this source is
                                            // closed and the scan steps one byte back.
                                            scanOffset += -1L;
                                        } while (scanOffset >= stopOffset);
                                        // Reached only after every offset from the start down to
                                        // stopOffset failed the signature test.
                                        throw new IOException("not a zip: end of central directory signature not found");
                                    }
                                } catch (Throwable e) {
                                    // Any failure, the not-a-zip cases included, closes the handle
                                    // and rethrows, so one unreadable jar ends the whole branch
                                    // rather than being skipped.
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable closeError) {
                                            Suppressor.addSuppressed(e, closeError);
                                        }
                                    }
                                    throw e;
                                }
                                try {
                                    // On success the handle is closed as well, and a failure to
                                    // close is ignored.
                                    fileHandle.close();
                                } catch (Throwable ignored) {
                                }
                                final Path rootPath = ZipScanRequest.ROOT;
                                // Each jar's root is the ROOT path inside its own ZipFileSystem.
                                root = new WebInfo(zipFileSystem, rootPath);
                            } else {
                                root = null;
                            }
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // The directory roots and the jar roots are joined by ListHelper.plus into the
                    // branch result.
                    return ListHelper.plus(directoryRoots, jarRoots);
                }
                case 1: {
                    // A binding whose value is still null is refused with
                    // IllegalArgumentException; otherwise the resolver receives both the binding
                    // and its value.
                    final ValueBinding valueBinding = (ValueBinding) this.payload;
                    final ValueResolver resolver = valueBinding.resolver;
                    final Object value = valueBinding.value;
                    if (value == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return resolver.resolve(valueBinding, value);
                }
                case 2: {
                    // With a null delegate, null is returned and no bundle is created.
                    final TaggedDelegate delegate = ((StateHolder) this.payload).delegate;
                    Object result = null;
                    if (delegate != null) {
                        // bundleOf gets an empty pair array, so the bundle starts empty and any
                        // content comes from saveState.
                        final Bundle bundle = AppUtilKt.bundleOf(Arrays.copyOf(new WebInfo[0], 0));
                        delegate.saveState(bundle);
                        // An empty bundle after saving is reported as null, so callers only ever
                        // receive a bundle that holds state.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 3: {
                    // ":memory:" is SQLite's name for a database held only in memory, not in a
                    // file.
                    return ((TaggedDelegate) this.payload).openDatabase(":memory:");
                }
                case 4: {
                    final WebLoader webLoader = (WebLoader) this.payload;
                    // The handler is applied to the stored argument, and its return value is the
                    // branch result.
                    return webLoader.handler.apply(webLoader.argument);
                }
                case 5: {
                    // Hands every element recorded in each pool entry's change set to that entry's
                    // callback, then clears the set, and repeats while hasPendingChanges reports
                    // more.
                    final ObjectPool objectPool = (ObjectPool) this.payload;
                    do {
                        synchronized (objectPool.lock) {
                            // The lock is reentrant, so a callback that runs this branch again on
                            // the same thread gets in; this flag makes that nested run skip the
                            // work, and the outer loop's hasPendingChanges check picks up anything
                            // added meanwhile.
                            if (!objectPool.notifying) {
                                objectPool.notifying = true;
                                try {
                                    final EntryVector entries = objectPool.entries;
                                    final Object[] content = entries.content;
                                    final int size = entries.size;
                                    // Only the first size slots of content hold entries.
                                    for (int i = 0; i < size; i++) {
                                        final PoolEntry poolEntry = (PoolEntry) content[i];
                                        final ScatterMap changes = poolEntry.changes;
                                        final ValueCallback2 callback = poolEntry.callback;
                                        final Object[] elements = changes.elements;
                                        final long[] metadata = changes.metadata;
                                        // metadata holds one long per group of eight control
                                        // bytes; lastGroup is the last group scanned, so an array
                                        // of length 0 or 1 is not scanned at all.
                                        final int lastGroup = metadata.length - 2;
                                        // visit every occupied slot, one group of eight slots at a time
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = metadata[group];
                                                // Per byte, ~slots << 7 moves the inverted low bit
                                                // onto the high bit, so a byte counts as vacant when
                                                // its high bit is set and its low bit clear; the
                                                // decimal on the right is the same bit pattern as
                                                // the mask, so a group is skipped only when all
                                                // eight bytes are vacant.
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Below lastGroup, ~(group - lastGroup) is
                                                    // non-negative and the shift gives 0, so 8 slots are
                                                    // scanned; at group == lastGroup it is ~0 = -1, the
                                                    // shift gives 1, and 7 are scanned. For example, a
                                                    // metadata length of 3 gives lastGroup 1, so group 0
                                                    // scans 8 slots and group 1 scans 7.
                                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A control byte below 128 has its high bit clear,
                                                        // which marks an occupied slot; its element sits at
                                                        // index group * 8 + slot.
                                                        if ((slots & 0xffL) < 128L) {
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Shifting by 8 brings the next slot's control byte
                                                        // into the low byte for the test above.
                                                        slots >>= 8;
                                                    }
                                                    // Only the last group is scanned with 7 slots, so
                                                    // this ends the scan after it.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each change set is emptied after its callback has seen
                                        // every occupied element, so the next round starts from an
                                        // empty set.
                                        changes.clear();
                                    }
                                } finally {
                                    // Reset in finally so that a throwing callback does not leave
                                    // the flag set and block later runs.
                                    objectPool.notifying = false;
                                }
                            }
                        }
                    } while (objectPool.hasPendingChanges());
                    return Unit.INSTANCE;
                }
                case 6: {
                    final AccountViewModel accountViewModel = (AccountViewModel) this.payload;
                    // The repository is looked up by class in the root scope of the service
                    // locator's registry.
                    final ShelfRepository shelfRepository = (ShelfRepository) ((ScopeRegistry) ServiceLocator.get().registry).rootScope.get(JavaClassRef.of(ShelfRepository.class));
                    final Iterable shelves = (Iterable) accountViewModel.shelves.getValue();
                    // The list is sized from the shelves, with 10 as the fallback passed to the
                    // helper.
                    final int capacity = CollectionsHelper.collectionSizeOrDefault(shelves, 10);
                    final ArrayList list = new ArrayList<>(capacity);
                    for (BookShelf shelf : (Iterable<BookShelf>) shelves) {
                        final String url = shelf.getUrl();
                        // One fetch per shelf URL, each with UrlArgs(url, 1); these are only
                        // collected here and combined into one BatchRequest.
                        list.add(CryptoHelper.fetch(shelfRepository.api, new UrlArgs(url, 1)));
                    }
                    final BatchRequest batchRequest = new BatchRequest(1, list);
                    final TaskRunner taskRunner = new TaskRunner(8, accountViewModel);
                    final AccountResultHandler resultHandler = AccountResultHandler.INSTANCE;
                    // Results go through AccountResultHandler and a TaskRunner bound to the view
                    // model; the observer joins the view model's disposables so it can be disposed
                    // along with them.
                    final ObserverWrapper observer = new ObserverWrapper(0, resultHandler, taskRunner);
                    batchRequest.subscribe(observer);
                    accountViewModel.disposables.add(observer);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ConfigLoader configLoader = (ConfigLoader) this.payload;
                    // Only queues a ConfigTask on the loader's task queue; the work itself runs
                    // later on that queue.
                    configLoader.taskQueue().submit(new ConfigTask(configLoader, 0));
                    return Unit.INSTANCE;
                }
                case 8: {
                    final StateViewModel stateViewModel = (StateViewModel) this.payload;
                    // updateRequired is set to false only when force update is off; updateChecked
                    // becomes true in either case.
                    if (!ApplayConfig.config.isForceUpdate()) {
                        final MutableFlowState updateRequired = stateViewModel.updateRequired;
                        updateRequired.updateState(null, Boolean.FALSE);
                    }
                    stateViewModel.updateChecked = true;
                    return Unit.INSTANCE;
                }
                case 9: {
                    final HistoryViewModel historyViewModel = (HistoryViewModel) this.payload;
                    // The history repository is looked up the same way as the shelf repository,
                    // and one fetch is made with ConfigMapper(3).
                    final BatchRequest batchRequest = CryptoHelper.fetch(((HistoryRepository) ((ScopeRegistry) ServiceLocator.get().registry).rootScope.get(JavaClassRef.of(HistoryRepository.class))).api,
                            new ConfigMapper(3));
                    final TaskRunner taskRunner = new TaskRunner(9, historyViewModel);
                    final StateResultHandler resultHandler = StateResultHandler.INSTANCE;
                    final ObserverWrapper observer = new ObserverWrapper(0, resultHandler, taskRunner);
                    batchRequest.subscribe(observer);
                    // As with shelves, the view model keeps the observer among its disposables.
                    historyViewModel.disposables.add(observer);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ((HistoryCellData) this.payload).getId();
                    return Unit.INSTANCE;
                }
                case 11: {
                    // The dispatcher holder's current signal is wrapped by PlaybackSignals.wrap
                    // and returned.
                    return PlaybackSignals.wrap(((CoroutineDispatcherHolder) this.payload).currentSignal());
                }
                case 12: {
                    final PlaybackState playbackState = (PlaybackState) this.payload;
                    final ExitState exit = playbackState.exit;
                    // Without an exit state, elapsed resets to 0; otherwise it copies the exit
                    // value, which must be a Number or the cast fails.
                    playbackState.elapsed = exit != null ? ((Number) exit.value.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Disposes the observer given as payload; nothing is returned but Unit.
                    ObserverDisposer.dispose((ObserverWrapper) this.payload);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final ComposeHost composeHost = (ComposeHost) this.payload;
                    // The ViewState is read from the composition local ComposeDefaults.LOCAL for
                    // this host and stored, even when it is null.
                    final ViewState viewState = (ViewState) CompositionLocals.current(composeHost, ComposeDefaults.LOCAL);
                    composeHost.currentState = viewState;
                    ViewConfig currentConfig = null;
                    if (viewState != null) {
                        final Context context = viewState.context;
                        final DensityHolder density = viewState.density;
                        final long size = viewState.size;
                        final LayoutParams layoutParams = viewState.layoutParams;
                        // currentConfig copies the context, density, size and layout params of the
                        // view state and is null when there is no view state, so both host fields
                        // stay in step.
                        currentConfig = new ViewConfig(context, density, size, layoutParams);
                    }
                    composeHost.currentConfig = currentConfig;
                    return Unit.INSTANCE;
                }
                case 15: {
                    // The source's provided value is resolved by ProviderResolver, and the result
                    // must be a ProviderResult.
                    return (ProviderResult) ProviderResolver.resolve(((ProviderSource) this.payload).provide());
                }
                default: {
                    // Every kind without its own case lands here, so the payload must be a
                    // DatabaseConfig.
                    final DatabaseConfig databaseConfig = (DatabaseConfig) this.payload;
                    final String name = databaseConfig.name;
                    SQLiteOpenHelper sqLiteOpenHelper;
                    // With a name and useNoBackupDirectory set, the helper gets an absolute path
                    // inside the no-backup directory, e.g. "app.db" becomes
                    // noBackupFilesDir/app.db; otherwise the name is passed on as it is, null
                    // included.
                    if (name != null && databaseConfig.useNoBackupDirectory) {
                        final Context context = databaseConfig.context;
                        final File noBackupFilesDir = context.getNoBackupFilesDir();
                        final File file = new File(noBackupFilesDir, name);
                        final Context k = databaseConfig.context;
                        final String absolutePath = file.getAbsolutePath();
                        final ValueWrapper databaseVisitor = new ValueWrapper(29, (byte) 0);
                        final Mw callback = databaseConfig.callback;
                        final boolean allowDataLossOnRecovery = databaseConfig.allowDataLossOnRecovery;
                        sqLiteOpenHelper = new RoomOpenHelper(k, absolutePath, databaseVisitor, callback, allowDataLossOnRecovery);
                    } else {
                        final Context k2 = databaseConfig.context;
                        final String name2 = databaseConfig.name;
                        final ValueWrapper databaseVisitor2 = new ValueWrapper(29, (byte) 0);
                        final Mw callback = databaseConfig.callback;
                        final boolean allowDataLossOnRecovery = databaseConfig.allowDataLossOnRecovery;
                        sqLiteOpenHelper = new RoomOpenHelper(k2, name2, databaseVisitor2, callback, allowDataLossOnRecovery);
                    }
                    // The write-ahead logging setting from the config is applied after either
                    // helper is built, before it is returned.
                    sqLiteOpenHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return sqLiteOpenHelper;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only tells the compiler that the
            // catch block ends here.
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and the cast is erased, so nothing
        // is checked at run time and the original throwable, checked or not, is thrown as it is;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
