/*
 * Maps TimeBean objects to the ten-column TIME_BEAN table through greenDAO's AbstractDao, keyed by
 * a nullable Long id. DaoMaster calls the static createTable and dropTable. The base class calls
 * bindValues to fill insert and update statements, readKey and readEntity to rebuild objects from
 * cursor rows, and updateKeyAfterInsert to store the new row id. Two conversions happen on the
 * way: event_time is written as epoch milliseconds and read back into a new Date, and the two
 * boolean flags are written as 1 or 0 and read back by testing for non-zero. The Properties
 * ordinals, createTable column order, bind indexes and cursor offsets must all agree.
 */
package com.velvovan.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvovan.app.mvp.model.entity.TimeBean;

import java.util.Date;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TIME_BEAN".
*/
public class TimeBeanDao extends org.greenrobot.greendao.AbstractDao<TimeBean, Long> {

    public static final String TABLENAME = "TIME_BEAN";

    /**
     * Properties of entity TimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 match the column order in createTable and the offsets that readEntity
         * adds to its start offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Event_name = new Property(1, String.class, "event_name", false, "EVENT_NAME");
        public final static Property Event_time = new Property(2, Date.class, "event_time", false, "EVENT_TIME");
        public final static Property Timing_method = new Property(3, String.class, "timing_method", false, "TIMING_METHOD");
        public final static Property Classification = new Property(4, String.class, "classification", false, "CLASSIFICATION");
        public final static Property Calendar_type = new Property(5, String.class, "calendar_type", false, "CALENDAR_TYPE");
        /**
         * Both boolean properties live in INTEGER columns, holding 1 for true and 0 for false.
         */
        public final static Property Event_reminder = new Property(6, boolean.class, "event_reminder", false, "EVENT_REMINDER");
        public final static Property Turn_repeat = new Property(7, boolean.class, "turn_repeat", false, "TURN_REPEAT");
        public final static Property Background = new Property(8, String.class, "background", false, "BACKGROUND");
        public final static Property Font_color = new Property(9, int.class, "font_color", false, "FONT_COLOR");
    }


    public TimeBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // EVENT_REMINDER and TURN_REPEAT are INTEGER columns because SQLite has no boolean type;
        // all columns but _id are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_NAME\" TEXT NOT NULL ," + // 1: event_name
                "\"EVENT_TIME\" INTEGER NOT NULL ," + // 2: event_time
                "\"TIMING_METHOD\" TEXT NOT NULL ," + // 3: timing_method
                "\"CLASSIFICATION\" TEXT NOT NULL ," + // 4: classification
                "\"CALENDAR_TYPE\" TEXT NOT NULL ," + // 5: calendar_type
                "\"EVENT_REMINDER\" INTEGER NOT NULL ," + // 6: event_reminder
                "\"TURN_REPEAT\" INTEGER NOT NULL ," + // 7: turn_repeat
                "\"BACKGROUND\" TEXT NOT NULL ," + // 8: background
                "\"FONT_COLOR\" INTEGER NOT NULL );"); // 9: font_color
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeBean entity) {
        // Clearing first leaves slot 1 NULL for an entity without an id, so AUTOINCREMENT assigns
        // one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getEvent_name());
        // event_time must be non-null since getTime() is called on it; a Date at 86400000 ms is
        // bound as 86400000.
        stmt.bindLong(3, entity.getEvent_time().getTime());
        stmt.bindString(4, entity.getTiming_method());
        stmt.bindString(5, entity.getClassification());
        stmt.bindString(6, entity.getCalendar_type());
        // true is bound as 1 and false as 0; readEntity reverses this with getShort(...) != 0, so
        // any non-zero stored value reads back as true.
        stmt.bindLong(7, entity.getEvent_reminder() ? 1L: 0L);
        stmt.bindLong(8, entity.getTurn_repeat() ? 1L: 0L);
        // background and the other TEXT values fill NOT NULL columns, so each must be set on the
        // entity before an insert.
        stmt.bindString(9, entity.getBackground());
        stmt.bindLong(10, entity.getFont_color());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeBean entity) {
        // Uses the same bindings as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getEvent_name());
        stmt.bindLong(3, entity.getEvent_time().getTime());
        stmt.bindString(4, entity.getTiming_method());
        stmt.bindString(5, entity.getClassification());
        stmt.bindString(6, entity.getCalendar_type());
        stmt.bindLong(7, entity.getEvent_reminder() ? 1L: 0L);
        stmt.bindLong(8, entity.getTurn_repeat() ? 1L: 0L);
        stmt.bindString(9, entity.getBackground());
        stmt.bindLong(10, entity.getFont_color());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TimeBean readEntity(Cursor cursor, int offset) {
        // A NULL _id becomes a null id; every other column is read without a null check because
        // the table marks it NOT NULL.
        TimeBean entity = new TimeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // event_name
            new java.util.Date(cursor.getLong(offset + 2)), // event_time
            cursor.getString(offset + 3), // timing_method
            cursor.getString(offset + 4), // classification
            cursor.getString(offset + 5), // calendar_type
            cursor.getShort(offset + 6) != 0, // event_reminder
            cursor.getShort(offset + 7) != 0, // turn_repeat
            cursor.getString(offset + 8), // background
            cursor.getInt(offset + 9) // font_color
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TimeBean entity, long rowId) {
        // Copies the assigned row id onto the entity; with row 12, getId() then returns 12 and
        // hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimeBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimeBean entity, int offset) {
        // Refreshes an existing object in place, using the same offsets and conversions as the
        // readEntity that builds a new TimeBean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent_name(cursor.getString(offset + 1));
        entity.setEvent_time(new java.util.Date(cursor.getLong(offset + 2)));
        entity.setTiming_method(cursor.getString(offset + 3));
        entity.setClassification(cursor.getString(offset + 4));
        entity.setCalendar_type(cursor.getString(offset + 5));
        entity.setEvent_reminder(cursor.getShort(offset + 6) != 0);
        entity.setTurn_repeat(cursor.getShort(offset + 7) != 0);
        entity.setBackground(cursor.getString(offset + 8));
        entity.setFont_color(cursor.getInt(offset + 9));
    }

    @Override
    public boolean hasKey(TimeBean entity) {
        // Dereferences the entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits update statements for this table.
        return true;
    }

}
