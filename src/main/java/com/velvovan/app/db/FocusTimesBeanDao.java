/*
 * Maps FocusTimesBean objects to rows of FOCUS_TIMES_BEAN through greenDAO's AbstractDao, with a
 * nullable Long id as key. DaoMaster calls the static createTable and dropTable. The base class
 * calls bindValues for inserts and updates, readKey and readEntity to build objects from cursor
 * rows, and updateKeyAfterInsert to store the assigned row id. Completion_time sits in an INTEGER
 * column as epoch milliseconds and is rebuilt as a Date on read, while AbsorbedBenaID is stored as
 * a plain long. The ordinals in Properties, the createTable column order, the bind indexes and the
 * cursor offsets must stay aligned.
 */
package com.velvovan.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvovan.app.mvp.model.entity.FocusTimesBean;

import java.util.Date;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "FOCUS_TIMES_BEAN".
*/
public class FocusTimesBeanDao extends org.greenrobot.greendao.AbstractDao<FocusTimesBean, Long> {

    public static final String TABLENAME = "FOCUS_TIMES_BEAN";

    /**
     * Properties of entity FocusTimesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Focus_time = new Property(1, int.class, "Focus_time", false, "FOCUS_TIME");
        public final static Property Focus_name = new Property(2, String.class, "Focus_name", false, "FOCUS_NAME");
        public final static Property Completion_time = new Property(3, Date.class, "Completion_time", false, "COMPLETION_TIME");
        /**
         * Declared with Long.class, but the column is NOT NULL and readEntity reads it with
         * getLong, so a loaded entity always carries a number here.
         */
        public final static Property AbsorbedBenaID = new Property(4, Long.class, "AbsorbedBenaID", false, "ABSORBED_BENA_ID");
    }


    public FocusTimesBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column besides _id is NOT NULL, so each value other than the id must be present on
        // the entity when it is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_TIMES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOCUS_TIME\" INTEGER NOT NULL ," + // 1: Focus_time
                "\"FOCUS_NAME\" TEXT NOT NULL ," + // 2: Focus_name
                "\"COMPLETION_TIME\" INTEGER NOT NULL ," + // 3: Completion_time
                "\"ABSORBED_BENA_ID\" INTEGER NOT NULL );"); // 4: AbsorbedBenaID
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_TIMES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusTimesBean entity) {
        // Clearing first leaves slot 1 NULL when the id is null, so AUTOINCREMENT picks the key
        // rather than a previous binding being reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFocus_time());
        stmt.bindString(3, entity.getFocus_name());
        // Completion_time must be non-null because getTime() is called on it; a Date at 1500 ms is
        // bound as 1500.
        stmt.bindLong(4, entity.getCompletion_time().getTime());
        stmt.bindLong(5, entity.getAbsorbedBenaID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusTimesBean entity) {
        // Mirrors the DatabaseStatement overload; both must be kept in sync.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFocus_time());
        stmt.bindString(3, entity.getFocus_name());
        stmt.bindLong(4, entity.getCompletion_time().getTime());
        stmt.bindLong(5, entity.getAbsorbedBenaID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FocusTimesBean readEntity(Cursor cursor, int offset) {
        // Column 3 comes back as a long and is wrapped in a new Date, which reverses the getTime
        // conversion used when binding.
        FocusTimesBean entity = new FocusTimesBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // Focus_time
            cursor.getString(offset + 2), // Focus_name
            new java.util.Date(cursor.getLong(offset + 3)), // Completion_time
            cursor.getLong(offset + 4) // AbsorbedBenaID
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FocusTimesBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the same object can be updated or deleted
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FocusTimesBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FocusTimesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFocus_time(cursor.getInt(offset + 1));
        entity.setFocus_name(cursor.getString(offset + 2));
        entity.setCompletion_time(new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAbsorbedBenaID(cursor.getLong(offset + 4));
    }

    @Override
    public boolean hasKey(FocusTimesBean entity) {
        // The entity must be non-null here; a null id means no key is known for it yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits update statements on this table.
        return true;
    }

}
