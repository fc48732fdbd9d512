/*
 * Supplies IDatabaseService by an ARouter lookup of RouterConstants.SRV_DB. A null navigation
 * result makes the cast throw.
 */
package com.garvefen.database.db.di

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.database.db.api.IDatabaseService
import com.garvefen.database.db.api.RouterConstants

class ApiModule {

    fun provideDbSrv(): IDatabaseService = ARouter.getInstance().build(RouterConstants.SRV_DB).navigation() as IDatabaseService

}
