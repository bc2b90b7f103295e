/*
 * Maps ScanMeasureDBResult objects to rows of the SCAN_MEASURE_DBRESULT table through greenDAO's
 * AbstractDao, which calls the hooks defined here. On writes, bindValues fills statement
 * parameters 1 to 13 from the entity. On reads, readEntity fills the entity from cursor columns
 * offset+0 to offset+12. After an insert, updateKeyAfterInsert copies the new row id into logId.
 * The column order in createTable, the Properties ordinals, the bind indexes and the cursor
 * offsets all describe the same 13 columns and must change together; createTable has to run before
 * any read or write on this table.
 */
package com.pelrimex.baselib.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrimex.baselib.entities.ScanMeasureDBResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCAN_MEASURE_DBRESULT".
*/
public class ScanMeasureDBResultDao extends AbstractDao<ScanMeasureDBResult, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again as a literal, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "SCAN_MEASURE_DBRESULT";

    /**
     * Properties of entity ScanMeasureDBResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: it equals the offset readEntity adds and is
         * one less than the bindValues parameter index. Here true marks logId as the primary key,
         * stored in column _id.
         */
        public final static Property LogId = new Property(0, Long.class, "logId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SmType = new Property(2, String.class, "smType", false, "SM_TYPE");
        public final static Property AddTime = new Property(3, String.class, "addTime", false, "ADD_TIME");
        public final static Property ImgPath = new Property(4, String.class, "imgPath", false, "IMG_PATH");
        public final static Property ImgFileName = new Property(5, String.class, "imgFileName", false, "IMG_FILE_NAME");
        public final static Property SmCountImgPath = new Property(6, String.class, "smCountImgPath", false, "SM_COUNT_IMG_PATH");
        public final static Property SmWordPath = new Property(7, String.class, "smWordPath", false, "SM_WORD_PATH");
        public final static Property SmIdentifyPath = new Property(8, String.class, "smIdentifyPath", false, "SM_IDENTIFY_PATH");
        public final static Property IdentifyType = new Property(9, String.class, "identifyType", false, "IDENTIFY_TYPE");
        public final static Property SmShareImgPath = new Property(10, String.class, "smShareImgPath", false, "SM_SHARE_IMG_PATH");
        /**
         * The only primitive property; it matches the NOT NULL REQUEST_TYPE column and is always
         * bound, never skipped as null.
         */
        public final static Property RequestType = new Property(11, int.class, "requestType", false, "REQUEST_TYPE");
        public final static Property CoordJson = new Property(12, String.class, "coordJson", false, "COORD_JSON");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    public ScanMeasureDBResultDao(DaoConfig config) {
        super(config);
    }
    
    public ScanMeasureDBResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes positions 0 to 12. Leaving _id unset on insert lets SQLite's
        // AUTOINCREMENT choose an id larger than any used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_MEASURE_DBRESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: logId
                "\"NAME\" TEXT," + // 1: name
                "\"SM_TYPE\" TEXT," + // 2: smType
                "\"ADD_TIME\" TEXT," + // 3: addTime
                "\"IMG_PATH\" TEXT," + // 4: imgPath
                "\"IMG_FILE_NAME\" TEXT," + // 5: imgFileName
                "\"SM_COUNT_IMG_PATH\" TEXT," + // 6: smCountImgPath
                "\"SM_WORD_PATH\" TEXT," + // 7: smWordPath
                "\"SM_IDENTIFY_PATH\" TEXT," + // 8: smIdentifyPath
                "\"IDENTIFY_TYPE\" TEXT," + // 9: identifyType
                "\"SM_SHARE_IMG_PATH\" TEXT," + // 10: smShareImgPath
                "\"REQUEST_TYPE\" INTEGER NOT NULL ," + // 11: requestType
                "\"COORD_JSON\" TEXT);"); // 12: coordJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL fail; with true it is a
        // no-op. Either way all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_MEASURE_DBRESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanMeasureDBResult entity) {
        // Clearing first matters because null fields below are skipped rather than bound. Without
        // it, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        Long logId = entity.getLogId();
        // A null logId leaves parameter 1 unbound, so SQLite stores NULL into the INTEGER PRIMARY
        // KEY and assigns a fresh row id instead.
        if (logId != null) {
            stmt.bindLong(1, logId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String smType = entity.getSmType();
        if (smType != null) {
            stmt.bindString(3, smType);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(4, addTime);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
 
        String imgFileName = entity.getImgFileName();
        if (imgFileName != null) {
            stmt.bindString(6, imgFileName);
        }
 
        String smCountImgPath = entity.getSmCountImgPath();
        if (smCountImgPath != null) {
            stmt.bindString(7, smCountImgPath);
        }
 
        String smWordPath = entity.getSmWordPath();
        if (smWordPath != null) {
            stmt.bindString(8, smWordPath);
        }
 
        String smIdentifyPath = entity.getSmIdentifyPath();
        if (smIdentifyPath != null) {
            stmt.bindString(9, smIdentifyPath);
        }
 
        String identifyType = entity.getIdentifyType();
        if (identifyType != null) {
            stmt.bindString(10, identifyType);
        }
 
        String smShareImgPath = entity.getSmShareImgPath();
        if (smShareImgPath != null) {
            stmt.bindString(11, smShareImgPath);
        }
        // requestType is a primitive int, widened to long, so it is bound every time; this is what
        // keeps the NOT NULL constraint satisfied.
        stmt.bindLong(12, entity.getRequestType());
 
        String coordJson = entity.getCoordJson();
        if (coordJson != null) {
            stmt.bindString(13, coordJson);
        }
    }

    /**
     * Same bindings as the DatabaseStatement variant above, but for the platform SQLiteStatement.
     * Both methods must keep identical indexes whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanMeasureDBResult entity) {
        stmt.clearBindings();
 
        Long logId = entity.getLogId();
        if (logId != null) {
            stmt.bindLong(1, logId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String smType = entity.getSmType();
        if (smType != null) {
            stmt.bindString(3, smType);
        }
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(4, addTime);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
 
        String imgFileName = entity.getImgFileName();
        if (imgFileName != null) {
            stmt.bindString(6, imgFileName);
        }
 
        String smCountImgPath = entity.getSmCountImgPath();
        if (smCountImgPath != null) {
            stmt.bindString(7, smCountImgPath);
        }
 
        String smWordPath = entity.getSmWordPath();
        if (smWordPath != null) {
            stmt.bindString(8, smWordPath);
        }
 
        String smIdentifyPath = entity.getSmIdentifyPath();
        if (smIdentifyPath != null) {
            stmt.bindString(9, smIdentifyPath);
        }
 
        String identifyType = entity.getIdentifyType();
        if (identifyType != null) {
            stmt.bindString(10, identifyType);
        }
 
        String smShareImgPath = entity.getSmShareImgPath();
        if (smShareImgPath != null) {
            stmt.bindString(11, smShareImgPath);
        }
        stmt.bindLong(12, entity.getRequestType());
 
        String coordJson = entity.getCoordJson();
        if (coordJson != null) {
            stmt.bindString(13, coordJson);
        }
    }

    @Override
    protected final void attachEntity(ScanMeasureDBResult entity) {
        super.attachEntity(entity);
        // Runs after AbstractDao's own attach step, so the entity ends up holding the same
        // DaoSession this DAO was built with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0; a NULL there yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScanMeasureDBResult readEntity(Cursor cursor, int offset) {
        // offset shifts every read, so the entity's 13 columns may begin anywhere in the row. With
        // offset 3, NAME is read from column 4 and REQUEST_TYPE from column 14. Each nullable
        // column is checked with isNull first; requestType is read directly because its column is
        // NOT NULL.
        ScanMeasureDBResult entity = new ScanMeasureDBResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // logId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // smType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // addTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imgFileName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // smCountImgPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // smWordPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // smIdentifyPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // identifyType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // smShareImgPath
            cursor.getInt(offset + 11), // requestType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // coordJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScanMeasureDBResult entity, int offset) {
        // Refills an existing entity in place from the same columns and in the same order as the
        // constructor-based readEntity. Every field is overwritten, including with null.
        entity.setLogId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSmType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImgFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSmCountImgPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSmWordPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSmIdentifyPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdentifyType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSmShareImgPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRequestType(cursor.getInt(offset + 11));
        entity.setCoordJson(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ScanMeasureDBResult entity, long rowId) {
        // Copies the insert's row id into the entity. For example, an object inserted with a null
        // logId that lands in row id 7 afterwards reports 7 from getLogId.
        entity.setLogId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScanMeasureDBResult entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLogId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanMeasureDBResult entity) {
        // False while logId is null, as it is for an entity that has not yet received a row id
        // through updateKeyAfterInsert.
        return entity.getLogId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true: ScanMeasureDBResult has setters, which the in-place readEntity and
        // updateKeyAfterInsert use to change an existing object.
        return true;
    }
    
}
