/*
 * Holds one saved scan or measurement record as a greenDAO entity: the full constructor fills
 * every column, while the no-arg constructor leaves them at null and zero. Once a DAO session is
 * attached through __setDaoSession, the record can delete, refresh or update its own row and
 * lazily load its child IdentifyDBResult rows keyed by logId. Without that session, delete,
 * refresh and update throw DaoException, and so does getList unless the child rows were already
 * cached. A record built by hand must therefore be attached to a session before these methods are
 * used.
 */
package com.pelrimex.baselib.entities;

import com.pelrimex.baselib.db.greendao.DaoSession;
import com.pelrimex.baselib.db.greendao.ScanMeasureDBResultDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 数据库数据
 */
public class ScanMeasureDBResult {

    /**
     * Boxed Long, so it may be null; getList passes it unchanged as the key that selects the child
     * rows.
     */
    public Long logId;
    public String name;//分类
    public String smType;//测量类型
    public String addTime;//添加时间
    public String imgPath;//原图路径
    public String imgFileName;//原图名
    public String smCountImgPath;//距离或者计数的存储路径
    public String smWordPath;//转文档的路径
    public String smIdentifyPath;//识别的检测图片名
    public String identifyType;//识别类别
    public String smShareImgPath;//识别的分享图片地址
    /**
     * Primitive int, so a record built with the no-arg constructor reads 0 here rather than null.
     */
    public int requestType;//识别的类别
    public String coordJson;
    /**
     * Cached child rows; stays null until the first getList call and becomes null again after
     * resetList.
     */
    private List<IdentifyDBResult> list;

    /**
     * Takes the columns in field declaration order, leaving out the child list and the two session
     * fields, which stay null until they are set separately.
     */
    public ScanMeasureDBResult(Long logId, String name, String smType, String addTime, String imgPath, String imgFileName, String smCountImgPath, String smWordPath, String smIdentifyPath, String identifyType, String smShareImgPath, int requestType, String coordJson) {
        this.logId = logId;
        this.name = name;
        this.smType = smType;
        this.addTime = addTime;
        this.imgPath = imgPath;
        this.imgFileName = imgFileName;
        this.smCountImgPath = smCountImgPath;
        this.smWordPath = smWordPath;
        this.smIdentifyPath = smIdentifyPath;
        this.identifyType = identifyType;
        this.smShareImgPath = smShareImgPath;
        this.requestType = requestType;
        this.coordJson = coordJson;
    }

    public ScanMeasureDBResult() {
    }

    public Long getLogId() {
        return this.logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmType() {
        return this.smType;
    }

    public void setSmType(String smType) {
        this.smType = smType;
    }

    public String getAddTime() {
        return this.addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgFileName() {
        return this.imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public String getSmCountImgPath() {
        return this.smCountImgPath;
    }

    public void setSmCountImgPath(String smCountImgPath) {
        this.smCountImgPath = smCountImgPath;
    }

    public String getSmWordPath() {
        return this.smWordPath;
    }

    public void setSmWordPath(String smWordPath) {
        this.smWordPath = smWordPath;
    }

    public String getSmIdentifyPath() {
        return this.smIdentifyPath;
    }

    public void setSmIdentifyPath(String smIdentifyPath) {
        this.smIdentifyPath = smIdentifyPath;
    }

    public String getIdentifyType() {
        return this.identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public String getSmShareImgPath() {
        return this.smShareImgPath;
    }

    public void setSmShareImgPath(String smShareImgPath) {
        this.smShareImgPath = smShareImgPath;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getCoordJson() {
        return this.coordJson;
    }

    public void setCoordJson(String coordJson) {
        this.coordJson = coordJson;
    }
    /**
     * To-many 关系，由数据库属性决策
     */
    public List<IdentifyDBResult> getList() {
        // 保证只初始化一次
        if (list == null) {
            // Copies the field to a local so that the null check and the query below use the same
            // session even if __setDaoSession replaces it meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query; the second null
            // check inside the synchronized block keeps only the first result, and later calls
            // return that cached list.
            List<IdentifyDBResult> listNew = daoSession.getIdentifyDBResultDao()._queryScanMeasureDBResult_List(logId);
            synchronized (this) {
                if (list == null) {
                    list = listNew;
                }
            }
        }
        return list;
    }

    /**
     * Clears the cache under the same lock that getList uses, so the next getList call queries the
     * database again.
     */
    public synchronized void resetList() {
        list = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Sets the session and its DAO together; passing null detaches the entity, after which
        // delete, refresh and update throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getScanMeasureDBResultDao() : null;
    }

    /**
     * Delete the value using its primary key.
     *
     * @throws DaoException if this entity/object isn't attached to a DAO ({@link #__setDaoSession(DaoSession)} was not used correctly)
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Hands this object to the DAO, which removes the row that matches its primary key.
        myDao.delete(this);
    }

    /** Refresh the object with values from the database. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's column fields with the values stored in its row.
        myDao.refresh(this);
    }

    /**
     * Update the entity in the database by its primary key.
     *
     * @throws DaoException if this entity/object isn't attached to a DAO ({@link #__setDaoSession(DaoSession)} was not used correctly)
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }


    /**
     * Transient, so Java serialization skips the DAO and the session; a deserialized copy stays
     * detached until __setDaoSession is called again.
     */
    private transient ScanMeasureDBResultDao myDao;
    private transient DaoSession daoSession;
}
