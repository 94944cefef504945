/*
 * Ties the three DAOs to one database at schema version 6. createAllTables and dropAllTables call
 * each DAO's static table methods, and the constructor registers each DAO class so the base class
 * can build its config. newSession hands those configs to a DaoSession. OpenHelper creates the
 * tables for a new database, while DevOpenHelper handles a version change by dropping every table
 * and recreating it, which discards all stored rows.
 */
package com.velvovan.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed to the open helper; when this is higher than the version recorded in an existing
     * database, the helper runs onUpgrade.
     */
    private static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        AbsorbedBeanDao.createTable(db, ifNotExists);
        FocusTimesBeanDao.createTable(db, ifNotExists);
        TimeBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        AbsorbedBeanDao.dropTable(db, ifExists);
        FocusTimesBeanDao.dropTable(db, ifExists);
        TimeBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // With false, CREATE TABLE fails if a table already exists, so this expects a database
            // without these tables, as after a fresh create or dropAllTables.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing when a table is missing; onCreate then
            // rebuilds the empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase so both constructors share
        // the registration path below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AbsorbedBeanDao.class);
        registerDaoClass(FocusTimesBeanDao.class);
        registerDaoClass(TimeBeanDao.class);
    }

    
    public DaoSession newSession() {
        // Sessions made here use the Session identity scope; the overload below lets the caller
        // pick another type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
