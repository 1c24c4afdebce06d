/*
 * Holds the table and index definitions for KeyValueTable, RBScriptTable, WebHistoryTable and
 * BookShelfTable, plus the RoomDelegate overrides that act on a SQLiteConnection. createAllTables
 * and dropAllTables hold the DDL. validateSchema rebuilds the expected definition of each table by
 * hand and compares it with what readTableInfo reads from the connection. onOpen passes the
 * connection to the owning AppDatabase_Impl, and onCreate passes it to LayoutDelegate. A change to
 * the CREATE statements fails validation unless the matching definitions in validateSchema change
 * with it.
 */
package app.storage;

import app.validation.ValidationResult;

import app.room.RoomDelegate;

import app.reader.ReaderMenuButton;

import com.jalsalin.slookandri.core.storage.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.schema.ColumnDefinition;
import app.schema.IndexDefinition;
import app.schema.TableDefinition;

import app.chapter.ChapterPagerComposables;

import app.cache.LayoutDelegate;

import app.db.SQLiteConnection;

/**
 * Creates, drops and validates the tables of AppDatabase.
 */
public final class AppDatabaseOpenCallback extends RoomDelegate {
    /**
     * Owning database object; onOpen forwards each opened connection to it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        // The number and the two hash strings go to the RoomDelegate base unchanged; the first
        // string is the same literal that createAllTables writes into room_master_table.
        super(3, "6a7609b91e78744c76e69bf6ccfc0ea7", "49acc27c4b79b11124f6462b48471127");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // these tables and indices leaves them as they are and does not fail.
        ReaderMenuButton.executeSql(connection, "CREATE TABLE IF NOT EXISTS `KeyValueTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `data` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // The unique index on key means a second row with an existing key breaks the constraint
        // instead of adding a duplicate.
        ReaderMenuButton.executeSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyValueTable_key` ON `KeyValueTable` (`key`)");
        // Unlike the other tables, id here is TEXT with a separate PRIMARY KEY clause and no
        // autoincrement, so each row needs an explicit id.
        ReaderMenuButton.executeSql(connection, "CREATE TABLE IF NOT EXISTS `RBScriptTable` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `rulesJSON` TEXT NOT NULL, `raw` TEXT NOT NULL, `js` TEXT NOT NULL, `runAt` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // name is unique as well, so two rows with different ids still cannot share a name.
        ReaderMenuButton.executeSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RBScriptTable_name` ON `RBScriptTable` (`name`)");
        ReaderMenuButton.executeSql(connection, "CREATE TABLE IF NOT EXISTS `WebHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `cover` TEXT, `bookName` TEXT, `isBook` INTEGER NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Uniqueness is on the pair of url and day, so a url may appear once per day value, and a
        // second row with the same url and day conflicts.
        ReaderMenuButton.executeSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_WebHistoryTable_url_day` ON `WebHistoryTable` (`url`, `day`)");
        // Same columns as WebHistoryTable; only the unique index differs.
        ReaderMenuButton.executeSql(connection, "CREATE TABLE IF NOT EXISTS `BookShelfTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `cover` TEXT, `bookName` TEXT, `isBook` INTEGER NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Here url alone is unique, so each url can appear at most once, whatever its day.
        ReaderMenuButton.executeSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BookShelfTable_url` ON `BookShelfTable` (`url`)");
        ReaderMenuButton.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row that is overwritten on each run and
        // holds the hash literal given first to the constructor.
        ReaderMenuButton.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a7609b91e78744c76e69bf6ccfc0ea7')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the four data tables are named; room_master_table is left in place, and SQLite
        // removes each table's indices along with the table.
        ReaderMenuButton.executeSql(connection, "DROP TABLE IF EXISTS `KeyValueTable`");
        ReaderMenuButton.executeSql(connection, "DROP TABLE IF EXISTS `RBScriptTable`");
        ReaderMenuButton.executeSql(connection, "DROP TABLE IF EXISTS `WebHistoryTable`");
        ReaderMenuButton.executeSql(connection, "DROP TABLE IF EXISTS `BookShelfTable`");
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        this.database.handleOpen(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        LayoutDelegate.handleCreate(connection);
    }

    /**
     * Returns a failed result for the first table whose definitions differ, with the table name
     * and both definitions in the message, and then checks no later tables. A valid result with no
     * message comes back only when all four tables match.
     */
    @Override
    public ValidationResult validateSchema(SQLiteConnection connection) {
        HashMap<String, ColumnDefinition> columns1 = new HashMap<>(4);
        // The first argument is 1 only for id, the primary key in each CREATE statement, and the
        // last is false only for columns declared without NOT NULL, so any DDL edit must be
        // mirrored here.
        columns1.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", null, true));
        columns1.put("key", new ColumnDefinition(0, 1, "key", "TEXT", null, true));
        columns1.put("data", new ColumnDefinition(0, 1, "data", "TEXT", null, true));
        columns1.put("cachedAt", new ColumnDefinition(0, 1, "cachedAt", "INTEGER", null, true));
        // No table declares foreign keys, so each expected set is empty.
        HashSet foreignKeys1 = new HashSet<>(0);
        HashSet<IndexDefinition> indices1 = new HashSet<>(1);
        // Index name, uniqueness, columns and ASC entries must match the CREATE UNIQUE INDEX
        // statement, or this table fails validation.
        indices1.add(new IndexDefinition("index_KeyValueTable_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        TableDefinition expected1 = new TableDefinition("KeyValueTable", columns1, foreignKeys1, indices1);
        // The live table's definition is read from the connection and compared with the hand-built
        // one through TableDefinition.equals.
        TableDefinition actual1 = ChapterPagerComposables.readTableInfo(connection, "KeyValueTable");
        if (!expected1.equals(actual1)) {
            // The message names the table and its entity class, then prints both definitions so
            // they can be compared.
            return new ValidationResult(false, "KeyValueTable(com.jalsalin.slookandri.core.storage.keyvalue.KeyValueEntity).\n Expected:\n" + expected1 + "\n Found:\n" + actual1);
        }

        HashMap<String, ColumnDefinition> columns2 = new HashMap<>(8);
        // id is TEXT here to match the RBScriptTable DDL; the other three tables use INTEGER ids.
        columns2.put("id", new ColumnDefinition(1, 1, "id", "TEXT", null, true));
        columns2.put("name", new ColumnDefinition(0, 1, "name", "TEXT", null, true));
        columns2.put("version", new ColumnDefinition(0, 1, "version", "TEXT", null, true));
        columns2.put("rulesJSON", new ColumnDefinition(0, 1, "rulesJSON", "TEXT", null, true));
        columns2.put("raw", new ColumnDefinition(0, 1, "raw", "TEXT", null, true));
        columns2.put("js", new ColumnDefinition(0, 1, "js", "TEXT", null, true));
        columns2.put("runAt", new ColumnDefinition(0, 1, "runAt", "TEXT", null, true));
        columns2.put("enable", new ColumnDefinition(0, 1, "enable", "INTEGER", null, true));
        HashSet foreignKeys2 = new HashSet<>(0);
        HashSet<IndexDefinition> indices2 = new HashSet<>(1);
        indices2.add(new IndexDefinition("index_RBScriptTable_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        TableDefinition expected2 = new TableDefinition("RBScriptTable", columns2, foreignKeys2, indices2);
        TableDefinition actual2 = ChapterPagerComposables.readTableInfo(connection, "RBScriptTable");
        if (!expected2.equals(actual2)) {
            return new ValidationResult(false, "RBScriptTable(com.jalsalin.slookandri.core.storage.jsscript.RBScriptEntity).\n Expected:\n" + expected2 + "\n Found:\n" + actual2);
        }

        HashMap<String, ColumnDefinition> columns3 = new HashMap<>(10);
        columns3.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", null, true));
        columns3.put("url", new ColumnDefinition(0, 1, "url", "TEXT", null, true));
        columns3.put("title", new ColumnDefinition(0, 1, "title", "TEXT", null, true));
        // icon, cover and bookName are the only nullable columns in this table, hence false as the
        // last argument.
        columns3.put("icon", new ColumnDefinition(0, 1, "icon", "TEXT", null, false));
        columns3.put("cover", new ColumnDefinition(0, 1, "cover", "TEXT", null, false));
        columns3.put("bookName", new ColumnDefinition(0, 1, "bookName", "TEXT", null, false));
        columns3.put("isBook", new ColumnDefinition(0, 1, "isBook", "INTEGER", null, true));
        columns3.put("day", new ColumnDefinition(0, 1, "day", "TEXT", null, true));
        columns3.put("time", new ColumnDefinition(0, 1, "time", "TEXT", null, true));
        columns3.put("cachedAt", new ColumnDefinition(0, 1, "cachedAt", "INTEGER", null, true));
        HashSet foreignKeys3 = new HashSet<>(0);
        HashSet<IndexDefinition> indices3 = new HashSet<>(1);
        // Two columns, each with its own ASC entry, in the same order as the index's column list:
        // url, then day.
        indices3.add(new IndexDefinition("index_WebHistoryTable_url_day", true, Arrays.asList("url", "day"), Arrays.asList("ASC", "ASC")));
        TableDefinition expected3 = new TableDefinition("WebHistoryTable", columns3, foreignKeys3, indices3);
        TableDefinition actual3 = ChapterPagerComposables.readTableInfo(connection, "WebHistoryTable");
        if (!expected3.equals(actual3)) {
            return new ValidationResult(false, "WebHistoryTable(com.jalsalin.slookandri.core.storage.webhistory.WebHistoryEntity).\n Expected:\n" + expected3 + "\n Found:\n" + actual3);
        }

        // Same column set as WebHistoryTable; only the table name and the index below differ.
        HashMap<String, ColumnDefinition> columns4 = new HashMap<>(10);
        columns4.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", null, true));
        columns4.put("url", new ColumnDefinition(0, 1, "url", "TEXT", null, true));
        columns4.put("title", new ColumnDefinition(0, 1, "title", "TEXT", null, true));
        columns4.put("icon", new ColumnDefinition(0, 1, "icon", "TEXT", null, false));
        columns4.put("cover", new ColumnDefinition(0, 1, "cover", "TEXT", null, false));
        columns4.put("bookName", new ColumnDefinition(0, 1, "bookName", "TEXT", null, false));
        columns4.put("isBook", new ColumnDefinition(0, 1, "isBook", "INTEGER", null, true));
        columns4.put("day", new ColumnDefinition(0, 1, "day", "TEXT", null, true));
        columns4.put("time", new ColumnDefinition(0, 1, "time", "TEXT", null, true));
        columns4.put("cachedAt", new ColumnDefinition(0, 1, "cachedAt", "INTEGER", null, true));
        HashSet foreignKeys4 = new HashSet<>(0);
        HashSet<IndexDefinition> indices4 = new HashSet<>(1);
        indices4.add(new IndexDefinition("index_BookShelfTable_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        TableDefinition expected4 = new TableDefinition("BookShelfTable", columns4, foreignKeys4, indices4);
        TableDefinition actual4 = ChapterPagerComposables.readTableInfo(connection, "BookShelfTable");
        if (!expected4.equals(actual4)) {
            return new ValidationResult(false, "BookShelfTable(com.jalsalin.slookandri.core.storage.bookshelf.BookShelfEntity).\n Expected:\n" + expected4 + "\n Found:\n" + actual4);
        }

        return new ValidationResult(true, null);
    }
}
