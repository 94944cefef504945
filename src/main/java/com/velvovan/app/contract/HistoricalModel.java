/*
 * History model whose single call delivers a JsonHistorical result as an RxJava Observable.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.JsonHistorical;

import io.reactivex.Observable;

public interface HistoricalModel extends IModel {
    Observable<JsonHistorical> HistoricalTime();

}
