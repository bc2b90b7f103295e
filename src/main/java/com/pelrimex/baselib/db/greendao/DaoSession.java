/*
 * Creates one DAO per stored entity type, for identify results and scan-measure results, over a
 * shared Database. Each DAO is registered under its entity class, so the base session's generic
 * calls route to the right DAO. Each DAO gets its own cloned config with an identity scope of the
 * requested type, and clear empties both scopes.
 */
package com.pelrimex.baselib.db.greendao;

import com.pelrimex.baselib.entities.IdentifyDBResult;
import com.pelrimex.baselib.entities.ScanMeasureDBResult;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig identifyDBResultDaoConfig;
    private final DaoConfig scanMeasureDBResultDaoConfig;

    private final IdentifyDBResultDao identifyDBResultDao;
    private final ScanMeasureDBResultDao scanMeasureDBResultDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the shared config map. The map
        // must hold an entry for each DAO class, or get returns null and the clone call throws.
        identifyDBResultDaoConfig = daoConfigMap.get(IdentifyDBResultDao.class).clone();
        identifyDBResultDaoConfig.initIdentityScope(type);

        scanMeasureDBResultDaoConfig = daoConfigMap.get(ScanMeasureDBResultDao.class).clone();
        scanMeasureDBResultDaoConfig.initIdentityScope(type);

        // Configs are fully set up before the DAOs are built, since each DAO takes its config's
        // identity scope at construction.
        identifyDBResultDao = new IdentifyDBResultDao(identifyDBResultDaoConfig, this);
        scanMeasureDBResultDao = new ScanMeasureDBResultDao(scanMeasureDBResultDaoConfig, this);

        registerDao(IdentifyDBResult.class, identifyDBResultDao);
        registerDao(ScanMeasureDBResult.class, scanMeasureDBResultDao);
    }
    
    /**
     * Drops only the cached entity instances; database rows stay, and later loads read them again.
     */
    public void clear() {
        identifyDBResultDaoConfig.clearIdentityScope();
        scanMeasureDBResultDaoConfig.clearIdentityScope();
    }

    public IdentifyDBResultDao getIdentifyDBResultDao() {
        return identifyDBResultDao;
    }

    public ScanMeasureDBResultDao getScanMeasureDBResultDao() {
        return scanMeasureDBResultDao;
    }

}
