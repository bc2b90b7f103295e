/*
 * Maps IdentifyDBResult objects to rows of the IDENTIFY_DBRESULT table and back for greenDAO.
 * Properties fixes each field's ordinal and column name, and createTable lays out the columns in
 * that order. bindValues writes an entity into a statement at ordinal plus one, and both
 * readEntity forms read a row at offset plus ordinal, so all four must stay aligned. The key is
 * the autoincrement _id, written back into the entity after insert. A lazily built query lists
 * rows by SM_ID for the to-many relation from ScanMeasureDBResult.
 */
package com.pelrimex.baselib.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelrimex.baselib.entities.IdentifyDBResult;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "IDENTIFY_DBRESULT".
*/
public class IdentifyDBResultDao extends AbstractDao<IdentifyDBResult, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_DBRESULT";

    /**
     * Properties of entity IdentifyDBResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the column's index in createTable and in cursor rows, so _id at 0
         * is read from offset + 0 and bound at position 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property SmId = new Property(1, Long.class, "smId", false, "SM_ID");
        public final static Property Keyword = new Property(2, String.class, "keyword", false, "KEYWORD");
        /**
         * DScore and Hasdetail use primitive types to match their NOT NULL columns, so they are
         * always bound and read without a null check.
         */
        public final static Property DScore = new Property(3, double.class, "dScore", false, "D_SCORE");
        public final static Property Score = new Property(4, String.class, "score", false, "SCORE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property CurrencyName = new Property(6, String.class, "currencyName", false, "CURRENCY_NAME");
        public final static Property CurrencyDenomination = new Property(7, String.class, "currencyDenomination", false, "CURRENCY_DENOMINATION");
        public final static Property CurrencyCode = new Property(8, String.class, "currencyCode", false, "CURRENCY_CODE");
        public final static Property WineNameCn = new Property(9, String.class, "wineNameCn", false, "WINE_NAME_CN");
        public final static Property LandMark = new Property(10, String.class, "landMark", false, "LAND_MARK");
        public final static Property Hasdetail = new Property(11, int.class, "hasdetail", false, "HASDETAIL");
        public final static Property Root = new Property(12, String.class, "root", false, "ROOT");
    }

    /**
     * Built on the first call to _queryScanMeasureDBResult_List and reused afterwards; creation is
     * guarded by synchronizing on this DAO.
     */
    private Query<IdentifyDBResult> scanMeasureDBResult_ListQuery;

    /**
     * Standalone form with no session; DaoSession uses the two-argument constructor.
     */
    public IdentifyDBResultDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyDBResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound gets a
        // fresh row ID. D_SCORE and HASDETAIL are NOT NULL, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_DBRESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: _id
                "\"SM_ID\" INTEGER," + // 1: smId
                "\"KEYWORD\" TEXT," + // 2: keyword
                "\"D_SCORE\" REAL NOT NULL ," + // 3: dScore
                "\"SCORE\" TEXT," + // 4: score
                "\"NAME\" TEXT," + // 5: name
                "\"CURRENCY_NAME\" TEXT," + // 6: currencyName
                "\"CURRENCY_DENOMINATION\" TEXT," + // 7: currencyDenomination
                "\"CURRENCY_CODE\" TEXT," + // 8: currencyCode
                "\"WINE_NAME_CN\" TEXT," + // 9: wineNameCn
                "\"LAND_MARK\" TEXT," + // 10: landMark
                "\"HASDETAIL\" INTEGER NOT NULL ," + // 11: hasdetail
                "\"ROOT\" TEXT);"); // 12: root
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_DBRESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdentifyDBResult entity) {
        // Statements are reused across entities, so old bindings are cleared first. A null field
        // then stays unbound and is stored as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null _id leaves position 1 unbound, so AUTOINCREMENT chooses the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long smId = entity.getSmId();
        if (smId != null) {
            stmt.bindLong(2, smId);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(3, keyword);
        }
        // Positions are ordinal + 1 because statement parameters start at 1; dScore has ordinal 3
        // and goes to position 4.
        stmt.bindDouble(4, entity.getDScore());
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(5, score);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String currencyName = entity.getCurrencyName();
        if (currencyName != null) {
            stmt.bindString(7, currencyName);
        }
 
        String currencyDenomination = entity.getCurrencyDenomination();
        if (currencyDenomination != null) {
            stmt.bindString(8, currencyDenomination);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(9, currencyCode);
        }
 
        String wineNameCn = entity.getWineNameCn();
        if (wineNameCn != null) {
            stmt.bindString(10, wineNameCn);
        }
 
        String landMark = entity.getLandMark();
        if (landMark != null) {
            stmt.bindString(11, landMark);
        }
        // hasdetail is an int widened to long for bindLong, and it is bound on every call because
        // its column is NOT NULL.
        stmt.bindLong(12, entity.getHasdetail());
 
        String root = entity.getRoot();
        if (root != null) {
            stmt.bindString(13, root);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdentifyDBResult entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long smId = entity.getSmId();
        if (smId != null) {
            stmt.bindLong(2, smId);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(3, keyword);
        }
        stmt.bindDouble(4, entity.getDScore());
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(5, score);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String currencyName = entity.getCurrencyName();
        if (currencyName != null) {
            stmt.bindString(7, currencyName);
        }
 
        String currencyDenomination = entity.getCurrencyDenomination();
        if (currencyDenomination != null) {
            stmt.bindString(8, currencyDenomination);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(9, currencyCode);
        }
 
        String wineNameCn = entity.getWineNameCn();
        if (wineNameCn != null) {
            stmt.bindString(10, wineNameCn);
        }
 
        String landMark = entity.getLandMark();
        if (landMark != null) {
            stmt.bindString(11, landMark);
        }
        stmt.bindLong(12, entity.getHasdetail());
 
        String root = entity.getRoot();
        if (root != null) {
            stmt.bindString(13, root);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, nonzero when the row also
        // carries other tables' columns; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdentifyDBResult readEntity(Cursor cursor, int offset) {
        // Arguments follow the IdentifyDBResult constructor order, which must match the column
        // ordinals. Nullable columns map NULL to null, while dScore and hasdetail are read
        // directly.
        IdentifyDBResult entity = new IdentifyDBResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // smId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyword
            cursor.getDouble(offset + 3), // dScore
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // score
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currencyName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currencyDenomination
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // currencyCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wineNameCn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // landMark
            cursor.getInt(offset + 11), // hasdetail
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // root
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyDBResult entity, int offset) {
        // Refills an existing entity in place from the same column layout, for example when an
        // object already held in the identity scope is refreshed.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSmId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDScore(cursor.getDouble(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrencyName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrencyDenomination(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrencyCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWineNameCn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLandMark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHasdetail(cursor.getInt(offset + 11));
        entity.setRoot(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IdentifyDBResult entity, long rowId) {
        // rowId is the SQLite row ID, which equals _id because _id is the INTEGER PRIMARY KEY.
        // Storing it makes the entity addressable for later updates and deletes.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyDBResult entity) {
        // Null-safe, returning null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyDBResult entity) {
        // Unlike getKey, this dereferences entity and so needs a non-null argument; false marks an
        // entity that has no key yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run updates on these entities, matched by _id.
        return true;
    }
    
    /** Internal query to resolve the "scanMeasureDBResult_List" to-many relationship of ScanMeasureDBResult. */
    public List<IdentifyDBResult> _queryScanMeasureDBResult_List(Long smId) {
        // Building under the lock means concurrent first callers create only one Query; eq(null)
        // is a placeholder that setParameter replaces on each call.
        synchronized (this) {
            if (scanMeasureDBResult_ListQuery == null) {
                QueryBuilder<IdentifyDBResult> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SmId.eq(null));
                scanMeasureDBResult_ListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 does
        // not disturb other threads. For smId 5, the list holds every row whose SM_ID is 5.
        Query<IdentifyDBResult> query = scanMeasureDBResult_ListQuery.forCurrentThread();
        query.setParameter(0, smId);
        return query.list();
    }

}
