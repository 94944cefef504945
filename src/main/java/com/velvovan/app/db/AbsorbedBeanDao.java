/*
 * Maps AbsorbedBean objects to rows of the ABSORBED_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. DaoMaster calls the static createTable and dropTable
 * to manage the schema. The base class calls the instance methods: bindValues fills insert and
 * update statements, readKey and readEntity turn cursor rows back into objects, and
 * updateKeyAfterInsert writes the row id back after an insert. The ordinals in Properties, the
 * column order in createTable, the bind indexes and the cursor offsets must stay in step, so a
 * column added to one must be added to all.
 */
package com.velvovan.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvovan.app.mvp.model.entity.AbsorbedBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "ABSORBED_BEAN".
*/
public class AbsorbedBeanDao extends org.greenrobot.greendao.AbstractDao<AbsorbedBean, Long> {

    public static final String TABLENAME = "ABSORBED_BEAN";

    /**
     * Properties of entity AbsorbedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the cursor position that readEntity reads as offset + ordinal; Id is the
         * primary key and lives in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Item_name = new Property(1, String.class, "Item_name", false, "ITEM_NAME");
        public final static Property Timing_method = new Property(2, String.class, "Timing_method", false, "TIMING_METHOD");
        public final static Property Timing_time = new Property(3, int.class, "Timing_time", false, "TIMING_TIME");
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
    }


    public AbsorbedBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true produces CREATE TABLE IF NOT EXISTS, so a repeated call leaves an existing
        // table alone; DaoMaster.OpenHelper passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ABSORBED_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_NAME\" TEXT NOT NULL ," + // 1: Item_name
                "\"TIMING_METHOD\" TEXT NOT NULL ," + // 2: Timing_method
                "\"TIMING_TIME\" INTEGER NOT NULL ," + // 3: Timing_time
                "\"COUNT\" INTEGER NOT NULL );"); // 4: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABSORBED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AbsorbedBean entity) {
        // Clearing first matters because slot 1 is only bound when an id exists; a null id leaves
        // it NULL, so SQLite's AUTOINCREMENT assigns the key instead of a stale binding being
        // reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Item_name and Timing_method go into NOT NULL TEXT columns, so both must be set on the
        // entity before it is stored.
        stmt.bindString(2, entity.getItem_name());
        stmt.bindString(3, entity.getTiming_method());
        stmt.bindLong(4, entity.getTiming_time());
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AbsorbedBean entity) {
        // Binds exactly as the DatabaseStatement overload above does; the two must be changed
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getItem_name());
        stmt.bindString(3, entity.getTiming_method());
        stmt.bindLong(4, entity.getTiming_time());
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AbsorbedBean readEntity(Cursor cursor, int offset) {
        // Offsets follow the Properties ordinals: offset+0 is the id (null when the column is
        // NULL), then name, timing method, timing time and count.
        AbsorbedBean entity = new AbsorbedBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // Item_name
            cursor.getString(offset + 2), // Timing_method
            cursor.getInt(offset + 3), // Timing_time
            cursor.getInt(offset + 4) // count
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AbsorbedBean entity, long rowId) {
        // The row id SQLite assigned (for example 7) is stored on the entity, so a later update or
        // delete of the same object targets row 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AbsorbedBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AbsorbedBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_name(cursor.getString(offset + 1));
        entity.setTiming_method(cursor.getString(offset + 2));
        entity.setTiming_time(cursor.getInt(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
    }

    @Override
    public boolean hasKey(AbsorbedBean entity) {
        // Unlike getKey, this dereferences the entity, so the caller must pass a non-null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements against this table.
        return true;
    }

}
