/*
 * Stores, changes, looks up and deletes script records in the JsScriptTable SQLite table behind
 * the JsScriptDao interface, and wraps each DAO operation as an RxJava Completable or Single that
 * runs against the RoomDatabase given to the constructor. Writes go through two adapters built
 * once in the constructor, one for insert and one for update, and both bind the same 24 entity
 * properties to statement placeholders in one fixed column order. Reads prepare a SELECT, look up
 * every column index by name, step through the rows and rebuild each JsScriptEntity by passing the
 * read values positionally to its constructor. List and map properties pass through one shared
 * JsScriptConverters instance, flattened to text on write and rebuilt on read, so both directions
 * must use the same text format.
 */
package com.jalsalin.slookandri.core.storage.jsscript;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Implements JsScriptDao on top of one RoomDatabase; every field is final and set during
 * construction, so the adapters and converter are built once and then shared by every call made on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JsScriptDao_Impl implements JsScriptDao {
  // Database handed to every RxRoom call and to both adapters; each operation gets its connection
  // from it when the returned Rx type is subscribed.
  private final RoomDatabase __db;

  // Adapter behind insert(); it pairs the INSERT statement text with the bind routine that fills
  // its 24 placeholders from an entity.
  private final EntityInsertAdapter<JsScriptEntity> __insertAdapterOfJsScriptEntity;

  // Adapter behind update(); its statement has one extra placeholder for the WHERE id clause, so
  // its bind routine fills 25 positions rather than 24.
  private final EntityDeleteOrUpdateAdapter<JsScriptEntity> __updateAdapterOfJsScriptEntity;

  // Shared converter used by both bind routines and by all three read methods, turning lists and
  // the resource map into single text column values and back again.
  private final JsScriptConverters __jsScriptConverters = new JsScriptConverters();

  // Builds both write adapters up front, so later calls only bind values and execute; the database
  // must be ready for the adapters before any operation is subscribed.
  public JsScriptDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insert adapter; createQuery supplies the SQL and bind fills it, and the adapter
    // runs both for each entity passed to insert().
    this.__insertAdapterOfJsScriptEntity = new EntityInsertAdapter<JsScriptEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that would break a uniqueness or primary key constraint is
        // removed and the new row written in its place, so inserting an existing script overwrites
        // it instead of failing. The column list order fixes placeholder numbers 1 to 24 used by
        // bind.
        return "INSERT OR REPLACE INTO `JsScriptTable` (`id`,`name`,`namespace`,`version`,`description`,`author`,`license`,`content`,`status`,`match`,`include`,`exclude`,`require`,`resource`,`connect`,`grant`,`downloadURL`,`updateURL`,`homepageURL`,`supportURL`,`icon`,`runAt`,`noframes`,`antifeatures`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 24 in the exact order of the column list above; moving a column in
      // the SQL without moving its bind call would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final JsScriptEntity entity) {
        // id is a nullable Long, so a null id is bound as SQL NULL instead of failing on unboxing;
        // every nullable text field below follows the same null-or-value pattern.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getNamespace() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNamespace());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVersion());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthor());
        }
        if (entity.getLicense() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLicense());
        }
        if (entity.getContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContent());
        }
        // status is always written as an integer, true as 1 and false as 0, and has no null
        // branch, unlike noframes further down.
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The match list is flattened to one string by the converter; whatever the converter
        // returns, a null result is stored as SQL NULL and a non-null one as text.
        final String _tmp_1 = __jsScriptConverters.fromStringList(entity.getMatch());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // include, exclude, require, connect, grant and antifeatures all use fromStringList, so
        // they share one storage format with match.
        final String _tmp_2 = __jsScriptConverters.fromStringList(entity.getInclude());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        final String _tmp_3 = __jsScriptConverters.fromStringList(entity.getExclude());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final String _tmp_4 = __jsScriptConverters.fromStringList(entity.getRequire());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_4);
        }
        // resource is a map, not a list, so it goes through fromStringMap; on read it is rebuilt
        // with toStringMap, and the two must stay paired.
        final String _tmp_5 = __jsScriptConverters.fromStringMap(entity.getResource());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_5);
        }
        final String _tmp_6 = __jsScriptConverters.fromStringList(entity.getConnect());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_6);
        }
        final String _tmp_7 = __jsScriptConverters.fromStringList(entity.getGrant());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_7);
        }
        // The URL, icon and runAt fields are plain strings stored as they are, with no conversion
        // beyond the null check.
        if (entity.getDownloadURL() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDownloadURL());
        }
        if (entity.getUpdateURL() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getUpdateURL());
        }
        if (entity.getHomepageURL() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getHomepageURL());
        }
        if (entity.getSupportURL() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSupportURL());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIcon());
        }
        if (entity.getRunAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRunAt());
        }
        // noframes is a nullable Boolean kept as three states: null becomes SQL NULL, true becomes
        // 1 and false becomes 0, so reads can tell an unset value from false.
        final Integer _tmp_8;
        if (entity.getNoframes() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getNoframes() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_8);
        }
        // antifeatures binds last, at placeholder 24, matching the final column in the INSERT
        // list.
        final String _tmp_9 = __jsScriptConverters.fromStringList(entity.getAntifeatures());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_9);
        }
      }
    };
    // Anonymous update adapter; its handle call runs the UPDATE for one entity and reports how
    // many rows changed.
    this.__updateAdapterOfJsScriptEntity = new EntityDeleteOrUpdateAdapter<JsScriptEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is overwritten from the entity, and the WHERE clause picks
        // the row by the same entity's id at placeholder 25. OR ABORT makes a constraint violation
        // stop and undo this statement and raise an error instead of replacing rows.
        return "UPDATE OR ABORT `JsScriptTable` SET `id` = ?,`name` = ?,`namespace` = ?,`version` = ?,`description` = ?,`author` = ?,`license` = ?,`content` = ?,`status` = ?,`match` = ?,`include` = ?,`exclude` = ?,`require` = ?,`resource` = ?,`connect` = ?,`grant` = ?,`downloadURL` = ?,`updateURL` = ?,`homepageURL` = ?,`supportURL` = ?,`icon` = ?,`runAt` = ?,`noframes` = ?,`antifeatures` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final JsScriptEntity entity) {
        // Placeholders 1 to 24 are bound exactly as in the insert adapter, so any column added
        // there must be added here too in the same position.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getNamespace() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNamespace());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVersion());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthor());
        }
        if (entity.getLicense() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLicense());
        }
        if (entity.getContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContent());
        }
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __jsScriptConverters.fromStringList(entity.getMatch());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        final String _tmp_2 = __jsScriptConverters.fromStringList(entity.getInclude());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        final String _tmp_3 = __jsScriptConverters.fromStringList(entity.getExclude());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_3);
        }
        final String _tmp_4 = __jsScriptConverters.fromStringList(entity.getRequire());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_4);
        }
        final String _tmp_5 = __jsScriptConverters.fromStringMap(entity.getResource());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_5);
        }
        final String _tmp_6 = __jsScriptConverters.fromStringList(entity.getConnect());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_6);
        }
        final String _tmp_7 = __jsScriptConverters.fromStringList(entity.getGrant());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_7);
        }
        if (entity.getDownloadURL() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDownloadURL());
        }
        if (entity.getUpdateURL() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getUpdateURL());
        }
        if (entity.getHomepageURL() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getHomepageURL());
        }
        if (entity.getSupportURL() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSupportURL());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIcon());
        }
        if (entity.getRunAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRunAt());
        }
        final Integer _tmp_8;
        if (entity.getNoframes() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getNoframes() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_8);
        }
        final String _tmp_9 = __jsScriptConverters.fromStringList(entity.getAntifeatures());
        if (_tmp_9 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_9);
        }
        // Placeholder 25 feeds WHERE id = ?. A null id binds NULL, and in SQL id = NULL is never
        // true, so updating an entity without an id changes no rows and yields a count of 0.
        if (entity.getId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getId());
        }
      }
    };
  }

  // Builds a Completable that writes the entity when subscribed; the flags mark the work as a
  // write (not read-only) run inside a transaction, so a failed insert leaves no partial change.
  @Override
  public Completable insert(final JsScriptEntity entity) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The adapter binds the entity and executes the INSERT on this connection; Unit is returned
      // only because the block must produce a value while the Completable carries none.
      __insertAdapterOfJsScriptEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  // Returns a Single of the number of rows the UPDATE changed; for example 1 when a row with the
  // entity's id exists and 0 when none does. Like insert, it runs as a write inside a transaction.
  @Override
  public Single<Integer> update(final JsScriptEntity script) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // handle binds all 25 placeholders and executes the statement, and its return value is the
      // affected row count passed straight to the Single.
      final int _result = __updateAdapterOfJsScriptEntity.handle(_connection, script);
      return _result;
    });
  }

  // Looks up one script by its name column and turns the first matching row into an entity; the
  // work runs read-only and outside a transaction when the Single is subscribed.
  @Override
  public Single<JsScriptEntity> query(final String name) {
    // LIMIT 1 stops after one row, and with no ORDER BY the query does not fix which row comes
    // back when several share the same name.
    final String _sql = "SELECT * FROM JsScriptTable WHERE `name` = ? LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds NULL, and name = NULL matches no row in SQL, so a null argument always
        // takes the no-row branch below.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Column positions are resolved by name once, before any row is read;
        // getColumnIndexOrThrow fails at once if a column is missing from the result, so a table
        // without an expected column raises an error instead of reading wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNamespace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namespace");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "license");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match");
        final int _columnIndexOfInclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "include");
        final int _columnIndexOfExclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exclude");
        final int _columnIndexOfRequire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "require");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connect");
        final int _columnIndexOfGrant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grant");
        final int _columnIndexOfDownloadURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadURL");
        final int _columnIndexOfUpdateURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateURL");
        final int _columnIndexOfHomepageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homepageURL");
        final int _columnIndexOfSupportURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportURL");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfRunAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runAt");
        final int _columnIndexOfNoframes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noframes");
        final int _columnIndexOfAntifeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antifeatures");
        final JsScriptEntity _result;
        // step() is called once: true means a matching row is ready to read, false means no row
        // matched.
        if (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNamespace;
          if (_stmt.isNull(_columnIndexOfNamespace)) {
            _tmpNamespace = null;
          } else {
            _tmpNamespace = _stmt.getText(_columnIndexOfNamespace);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpLicense;
          if (_stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null;
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final boolean _tmpStatus;
          final int _tmp;
          // status is read as a long, narrowed to int and treated as true for any nonzero value;
          // for example a stored 1 gives true and 0 gives false, mirroring how bind writes it.
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final List<String> _tmpMatch;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMatch)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMatch);
          }
          // The raw text, or null when the column is NULL, goes to the converter either way, so
          // the converter alone decides what a missing list turns into.
          _tmpMatch = __jsScriptConverters.toStringList(_tmp_1);
          final List<String> _tmpInclude;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfInclude)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInclude);
          }
          _tmpInclude = __jsScriptConverters.toStringList(_tmp_2);
          final List<String> _tmpExclude;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExclude)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExclude);
          }
          _tmpExclude = __jsScriptConverters.toStringList(_tmp_3);
          final List<String> _tmpRequire;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRequire)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRequire);
          }
          _tmpRequire = __jsScriptConverters.toStringList(_tmp_4);
          final Map<String, String> _tmpResource;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfResource);
          }
          // resource is rebuilt with toStringMap, the counterpart of fromStringMap used when
          // writing.
          _tmpResource = __jsScriptConverters.toStringMap(_tmp_5);
          final List<String> _tmpConnect;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfConnect)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConnect);
          }
          _tmpConnect = __jsScriptConverters.toStringList(_tmp_6);
          final List<String> _tmpGrant;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfGrant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfGrant);
          }
          _tmpGrant = __jsScriptConverters.toStringList(_tmp_7);
          final String _tmpDownloadURL;
          if (_stmt.isNull(_columnIndexOfDownloadURL)) {
            _tmpDownloadURL = null;
          } else {
            _tmpDownloadURL = _stmt.getText(_columnIndexOfDownloadURL);
          }
          final String _tmpUpdateURL;
          if (_stmt.isNull(_columnIndexOfUpdateURL)) {
            _tmpUpdateURL = null;
          } else {
            _tmpUpdateURL = _stmt.getText(_columnIndexOfUpdateURL);
          }
          final String _tmpHomepageURL;
          if (_stmt.isNull(_columnIndexOfHomepageURL)) {
            _tmpHomepageURL = null;
          } else {
            _tmpHomepageURL = _stmt.getText(_columnIndexOfHomepageURL);
          }
          final String _tmpSupportURL;
          if (_stmt.isNull(_columnIndexOfSupportURL)) {
            _tmpSupportURL = null;
          } else {
            _tmpSupportURL = _stmt.getText(_columnIndexOfSupportURL);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpRunAt;
          if (_stmt.isNull(_columnIndexOfRunAt)) {
            _tmpRunAt = null;
          } else {
            _tmpRunAt = _stmt.getText(_columnIndexOfRunAt);
          }
          // noframes keeps its three states on read: NULL gives null, 0 gives false and any other
          // integer gives true.
          final Boolean _tmpNoframes;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfNoframes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfNoframes));
          }
          if (_tmp_8 == null) {
            _tmpNoframes = null;
          } else {
            _tmpNoframes = _tmp_8 != 0;
          }
          final List<String> _tmpAntifeatures;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfAntifeatures)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfAntifeatures);
          }
          _tmpAntifeatures = __jsScriptConverters.toStringList(_tmp_9);
          // Arguments are positional, so their order must match the JsScriptEntity constructor
          // exactly; two swapped String arguments would compile but put the values in the wrong
          // fields.
          _result = new JsScriptEntity(_tmpId,_tmpName,_tmpNamespace,_tmpVersion,_tmpDescription,_tmpAuthor,_tmpLicense,_tmpContent,_tmpStatus,_tmpMatch,_tmpInclude,_tmpExclude,_tmpRequire,_tmpResource,_tmpConnect,_tmpGrant,_tmpDownloadURL,_tmpUpdateURL,_tmpHomepageURL,_tmpSupportURL,_tmpIcon,_tmpRunAt,_tmpNoframes,_tmpAntifeatures);
        } else {
          // With no matching row the block returns null rather than an entity; how that null
          // reaches the subscriber is decided by RxRoom.createSingle.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every script whose status column is true and returns them as a list; like query it runs
  // read-only and outside a transaction.
  @Override
  public Single<List<JsScriptEntity>> queryEnable() {
    // In SQLite true compares equal to 1, so this matches exactly the rows that bind stored with
    // status 1.
    final String _sql = "SELECT * FROM JsScriptTable WHERE `status` = true";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are resolved once for the whole result and reused for every row in the
        // loop below.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNamespace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namespace");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "license");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match");
        final int _columnIndexOfInclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "include");
        final int _columnIndexOfExclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exclude");
        final int _columnIndexOfRequire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "require");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connect");
        final int _columnIndexOfGrant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grant");
        final int _columnIndexOfDownloadURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadURL");
        final int _columnIndexOfUpdateURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateURL");
        final int _columnIndexOfHomepageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homepageURL");
        final int _columnIndexOfSupportURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportURL");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfRunAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runAt");
        final int _columnIndexOfNoframes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noframes");
        final int _columnIndexOfAntifeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antifeatures");
        // The list starts empty and is returned as it is when nothing matches, so callers get an
        // empty list rather than null.
        final List<JsScriptEntity> _result = new ArrayList<JsScriptEntity>();
        // Each step() moves to the next matching row until it returns false; rows are rebuilt with
        // the same per-column rules as query(), so a change to the mapping has to be made in all
        // three readers.
        while (_stmt.step()) {
          final JsScriptEntity _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNamespace;
          if (_stmt.isNull(_columnIndexOfNamespace)) {
            _tmpNamespace = null;
          } else {
            _tmpNamespace = _stmt.getText(_columnIndexOfNamespace);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpLicense;
          if (_stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null;
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // status is decoded again here although the WHERE clause allows only enabled rows,
          // because the entity constructor needs every field.
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final List<String> _tmpMatch;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMatch)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMatch);
          }
          _tmpMatch = __jsScriptConverters.toStringList(_tmp_1);
          final List<String> _tmpInclude;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfInclude)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInclude);
          }
          _tmpInclude = __jsScriptConverters.toStringList(_tmp_2);
          final List<String> _tmpExclude;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExclude)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExclude);
          }
          _tmpExclude = __jsScriptConverters.toStringList(_tmp_3);
          final List<String> _tmpRequire;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRequire)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRequire);
          }
          _tmpRequire = __jsScriptConverters.toStringList(_tmp_4);
          final Map<String, String> _tmpResource;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __jsScriptConverters.toStringMap(_tmp_5);
          final List<String> _tmpConnect;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfConnect)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConnect);
          }
          _tmpConnect = __jsScriptConverters.toStringList(_tmp_6);
          final List<String> _tmpGrant;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfGrant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfGrant);
          }
          _tmpGrant = __jsScriptConverters.toStringList(_tmp_7);
          final String _tmpDownloadURL;
          if (_stmt.isNull(_columnIndexOfDownloadURL)) {
            _tmpDownloadURL = null;
          } else {
            _tmpDownloadURL = _stmt.getText(_columnIndexOfDownloadURL);
          }
          final String _tmpUpdateURL;
          if (_stmt.isNull(_columnIndexOfUpdateURL)) {
            _tmpUpdateURL = null;
          } else {
            _tmpUpdateURL = _stmt.getText(_columnIndexOfUpdateURL);
          }
          final String _tmpHomepageURL;
          if (_stmt.isNull(_columnIndexOfHomepageURL)) {
            _tmpHomepageURL = null;
          } else {
            _tmpHomepageURL = _stmt.getText(_columnIndexOfHomepageURL);
          }
          final String _tmpSupportURL;
          if (_stmt.isNull(_columnIndexOfSupportURL)) {
            _tmpSupportURL = null;
          } else {
            _tmpSupportURL = _stmt.getText(_columnIndexOfSupportURL);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpRunAt;
          if (_stmt.isNull(_columnIndexOfRunAt)) {
            _tmpRunAt = null;
          } else {
            _tmpRunAt = _stmt.getText(_columnIndexOfRunAt);
          }
          final Boolean _tmpNoframes;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfNoframes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfNoframes));
          }
          if (_tmp_8 == null) {
            _tmpNoframes = null;
          } else {
            _tmpNoframes = _tmp_8 != 0;
          }
          final List<String> _tmpAntifeatures;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfAntifeatures)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfAntifeatures);
          }
          _tmpAntifeatures = __jsScriptConverters.toStringList(_tmp_9);
          // Each row becomes a new entity with its own converted lists and map, built from the
          // same positional argument order as in query().
          _item = new JsScriptEntity(_tmpId,_tmpName,_tmpNamespace,_tmpVersion,_tmpDescription,_tmpAuthor,_tmpLicense,_tmpContent,_tmpStatus,_tmpMatch,_tmpInclude,_tmpExclude,_tmpRequire,_tmpResource,_tmpConnect,_tmpGrant,_tmpDownloadURL,_tmpUpdateURL,_tmpHomepageURL,_tmpSupportURL,_tmpIcon,_tmpRunAt,_tmpNoframes,_tmpAntifeatures);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every row of the table with no filter and no ORDER BY, so the order of the returned list
  // is whatever SQLite yields.
  @Override
  public Single<List<JsScriptEntity>> queryAll() {
    final String _sql = "SELECT * FROM JsScriptTable";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNamespace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "namespace");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "license");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match");
        final int _columnIndexOfInclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "include");
        final int _columnIndexOfExclude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exclude");
        final int _columnIndexOfRequire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "require");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connect");
        final int _columnIndexOfGrant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grant");
        final int _columnIndexOfDownloadURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadURL");
        final int _columnIndexOfUpdateURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateURL");
        final int _columnIndexOfHomepageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homepageURL");
        final int _columnIndexOfSupportURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportURL");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfRunAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runAt");
        final int _columnIndexOfNoframes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noframes");
        final int _columnIndexOfAntifeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "antifeatures");
        // An empty table gives an empty list, not null.
        final List<JsScriptEntity> _result = new ArrayList<JsScriptEntity>();
        // Rows are decoded exactly as in queryEnable, including the tri-state noframes and the
        // converter calls for lists and the resource map.
        while (_stmt.step()) {
          final JsScriptEntity _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNamespace;
          if (_stmt.isNull(_columnIndexOfNamespace)) {
            _tmpNamespace = null;
          } else {
            _tmpNamespace = _stmt.getText(_columnIndexOfNamespace);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpLicense;
          if (_stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null;
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final List<String> _tmpMatch;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMatch)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMatch);
          }
          _tmpMatch = __jsScriptConverters.toStringList(_tmp_1);
          final List<String> _tmpInclude;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfInclude)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInclude);
          }
          _tmpInclude = __jsScriptConverters.toStringList(_tmp_2);
          final List<String> _tmpExclude;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExclude)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExclude);
          }
          _tmpExclude = __jsScriptConverters.toStringList(_tmp_3);
          final List<String> _tmpRequire;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRequire)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRequire);
          }
          _tmpRequire = __jsScriptConverters.toStringList(_tmp_4);
          final Map<String, String> _tmpResource;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __jsScriptConverters.toStringMap(_tmp_5);
          final List<String> _tmpConnect;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfConnect)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfConnect);
          }
          _tmpConnect = __jsScriptConverters.toStringList(_tmp_6);
          final List<String> _tmpGrant;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfGrant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfGrant);
          }
          _tmpGrant = __jsScriptConverters.toStringList(_tmp_7);
          final String _tmpDownloadURL;
          if (_stmt.isNull(_columnIndexOfDownloadURL)) {
            _tmpDownloadURL = null;
          } else {
            _tmpDownloadURL = _stmt.getText(_columnIndexOfDownloadURL);
          }
          final String _tmpUpdateURL;
          if (_stmt.isNull(_columnIndexOfUpdateURL)) {
            _tmpUpdateURL = null;
          } else {
            _tmpUpdateURL = _stmt.getText(_columnIndexOfUpdateURL);
          }
          final String _tmpHomepageURL;
          if (_stmt.isNull(_columnIndexOfHomepageURL)) {
            _tmpHomepageURL = null;
          } else {
            _tmpHomepageURL = _stmt.getText(_columnIndexOfHomepageURL);
          }
          final String _tmpSupportURL;
          if (_stmt.isNull(_columnIndexOfSupportURL)) {
            _tmpSupportURL = null;
          } else {
            _tmpSupportURL = _stmt.getText(_columnIndexOfSupportURL);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpRunAt;
          if (_stmt.isNull(_columnIndexOfRunAt)) {
            _tmpRunAt = null;
          } else {
            _tmpRunAt = _stmt.getText(_columnIndexOfRunAt);
          }
          final Boolean _tmpNoframes;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfNoframes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfNoframes));
          }
          if (_tmp_8 == null) {
            _tmpNoframes = null;
          } else {
            _tmpNoframes = _tmp_8 != 0;
          }
          final List<String> _tmpAntifeatures;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfAntifeatures)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfAntifeatures);
          }
          _tmpAntifeatures = __jsScriptConverters.toStringList(_tmp_9);
          // Positional arguments must follow the JsScriptEntity constructor order, as in the other
          // two readers.
          _item = new JsScriptEntity(_tmpId,_tmpName,_tmpNamespace,_tmpVersion,_tmpDescription,_tmpAuthor,_tmpLicense,_tmpContent,_tmpStatus,_tmpMatch,_tmpInclude,_tmpExclude,_tmpRequire,_tmpResource,_tmpConnect,_tmpGrant,_tmpDownloadURL,_tmpUpdateURL,_tmpHomepageURL,_tmpSupportURL,_tmpIcon,_tmpRunAt,_tmpNoframes,_tmpAntifeatures);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose name equals the argument; unlike query there is no LIMIT, so several
  // rows sharing one name are all removed. It runs as a write inside a transaction.
  @Override
  public Completable delete(final String name) {
    final String _sql = "DELETE FROM JsScriptTable WHERE `name` = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds NULL, which equals nothing in SQL, so deleting with null removes no
        // rows and still completes normally.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // One step() executes the DELETE; the number of removed rows is not read, so the
        // Completable completes the same way whether zero or many rows went.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter instances need to be supplied from outside; this class
  // creates its own JsScriptConverters in the field initializer instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
