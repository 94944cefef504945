/*
 * Holds one DAO per entity type for a single session, built from the configs that DaoMaster
 * registered. The constructor clones each DaoConfig, sets the requested identity scope on the
 * clone, and creates the DAO on it. It then registers each DAO under its entity class, so the
 * generic AbstractDaoSession methods can route an entity to the right DAO.
 */
package com.velvovan.app.db;

import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;
import com.velvovan.app.mvp.model.entity.TimeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final org.greenrobot.greendao.internal.DaoConfig absorbedBeanDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig focusTimesBeanDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig timeBeanDaoConfig;

    private final AbsorbedBeanDao absorbedBeanDao;
    private final FocusTimesBeanDao focusTimesBeanDao;
    private final TimeBeanDao timeBeanDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for each of the three DAO classes, as DaoMaster's
        // constructor registers; a missing entry makes get return null and the clone call throw.
        absorbedBeanDaoConfig = daoConfigMap.get(AbsorbedBeanDao.class).clone();
        // The scope is initialised on the config obtained through clone, not on the map entry
        // passed in.
        absorbedBeanDaoConfig.initIdentityScope(type);

        focusTimesBeanDaoConfig = daoConfigMap.get(FocusTimesBeanDao.class).clone();
        focusTimesBeanDaoConfig.initIdentityScope(type);

        timeBeanDaoConfig = daoConfigMap.get(TimeBeanDao.class).clone();
        timeBeanDaoConfig.initIdentityScope(type);

        absorbedBeanDao = new AbsorbedBeanDao(absorbedBeanDaoConfig, this);
        focusTimesBeanDao = new FocusTimesBeanDao(focusTimesBeanDaoConfig, this);
        timeBeanDao = new TimeBeanDao(timeBeanDaoConfig, this);

        registerDao(AbsorbedBean.class, absorbedBeanDao);
        registerDao(FocusTimesBean.class, focusTimesBeanDao);
        registerDao(TimeBean.class, timeBeanDao);
    }

    public AbsorbedBeanDao getAbsorbedBeanDao() {
        return absorbedBeanDao;
    }

    public FocusTimesBeanDao getFocusTimesBeanDao() {
        return focusTimesBeanDao;
    }

    public TimeBeanDao getTimeBeanDao() {
        return timeBeanDao;
    }

}
