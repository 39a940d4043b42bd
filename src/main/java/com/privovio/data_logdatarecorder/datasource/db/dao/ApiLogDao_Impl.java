package com.privovio.data_logdatarecorder.datasource.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of ApiLogDao (the code Room's compiler generates for it).
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiLogDao_Impl implements ApiLogDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ApiLogEntity> __insertionAdapterOfApiLogEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteApiLogs;

    public ApiLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfApiLogEntity = new EntityInsertionAdapter<ApiLogEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `api_log` (`id`,`content`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ApiLogEntity value) {
                if (value.getId() == null) stmt.bindNull(1); else stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getContent());
                stmt.bindLong(3, value.getTime());
            }
        };
        this.__preparedStmtOfDeleteApiLogs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM api_log WHERE id in (SELECT id FROM api_log ORDER BY id LIMIT ?)";
            }
        };
    }

    @Override
    public Object insert(final ApiLogEntity apiLog, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfApiLogEntity.insert(apiLog);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getApiLogs(final int size, Continuation<? super List<ApiLogEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM api_log ORDER BY id LIMIT ?", 1);
        _statement.bindLong(1, size);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final List<ApiLogEntity> _result = new ArrayList<ApiLogEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new ApiLogEntity(_cursor.isNull(_id) ? null : _cursor.getLong(_id),
                        _cursor.getString(_content), _cursor.getLong(_time)));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }, continuation);
    }

    @Override
    public Object deleteApiLogs(final int size, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApiLogs.acquire();
            _stmt.bindLong(1, size);
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfDeleteApiLogs.release(_stmt);
            }
        }, continuation);
    }

    @Override
    public Object deleteExpiredApiLogs(final List<String> time, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            final StringBuilder _sql = StringUtil.newStringBuilder();
            _sql.append("DELETE FROM api_log WHERE time < strftime(");
            StringUtil.appendPlaceholders(_sql, time.size());
            _sql.append(") * 1000");
            final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
            int _argIndex = 1;
            for (String _item : time) {
                _stmt.bindString(_argIndex++, _item);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }
}
