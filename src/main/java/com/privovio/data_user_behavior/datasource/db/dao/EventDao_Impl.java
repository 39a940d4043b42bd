/*
 * Stores EventEntity rows in the `event` table and reads or removes them in ascending id order as
 * a queue of the oldest entries. Each method hands its work to CoroutinesRoom.execute and returns
 * the suspend result through the continuation. Writes run inside an explicit transaction. The
 * constructor builds the insertion adapter and the delete statement once, and every call shares
 * them along with the database. Calling getEvents(n) and then deleteEvents(n) removes the same
 * rows only if no row with a lower id arrives in between.
 */
package com.privovio.data_user_behavior.datasource.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privovio.data_user_behavior.datasource.db.entity.EventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // Database that every query runs against and that opens and closes the transactions below.
    public final RoomDatabase __db;

    // Builds and binds the insert statement for each entity; both insert overloads use it.
    public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    // Reusable delete statement; each use must acquire it and release it afterwards, as
    // deleteEvents does.
    public final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an entity whose id matches an existing row overwrite that row
                // instead of failing on the conflict.
                return "INSERT OR REPLACE INTO `event` (`id`,`content`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventEntity value) {
                // A null id or content is bound as SQL NULL; otherwise the boxed Long is unboxed
                // into the long parameter.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
            }
        };
        this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the first ? ids in ascending order; with ids 3, 5, 8, 9 and ?
                // = 2, rows 3 and 5 are deleted.
                return "DELETE FROM event WHERE id in (SELECT id FROM event ORDER BY id LIMIT ?)";
            }
        };
    }

    @Override
    public Object insert(final EventEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Because the whole array is inserted in one transaction, a throw on any element
                // skips setTransactionSuccessful, so endTransaction rolls back every row of the
                // batch.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEventEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final EventEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEventEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(final int size, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The finally block releases the shared statement even when the delete throws, so
                // later calls can acquire it again.
                final SupportSQLiteStatement stmt = __preparedStmtOfDeleteEvents.acquire();
                int _argIndex = 1;
                // size fills the LIMIT; zero deletes nothing, and in SQLite a negative limit means
                // no bound, so every row is deleted.
                stmt.bindLong(_argIndex, size);
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteEvents.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getEvents(final int size,
            Continuation<? super List<EventEntity>> continuation) {
        final String _sql = "SELECT * FROM event ORDER BY id LIMIT ?";
        // The pooled query has one argument slot and is released in the callable's finally block,
        // after the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, size);
        // The signal is passed to execute so that cancelling the coroutine can stop the read;
        // false means the read does not run in a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
            @Override
            public List<EventEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so a missing column throws instead of reading the
                    // wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // The list is sized to the row count; an empty table yields an empty list, not
                    // null.
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EventEntity _item;
                        final Long _tmpId;
                        // A NULL column becomes a null field rather than 0 or an empty string.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item = new EventEntity(_tmpId,_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns no type converters, since both columns map directly to Long and String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
