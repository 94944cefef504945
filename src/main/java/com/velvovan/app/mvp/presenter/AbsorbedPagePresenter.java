/*
 * Fragment-scoped presenter over CommonModel with an untyped view; beyond the base class it only
 * forwards onDestroy.
 */
package com.velvovan.app.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.contract.CommonModel;

@FragmentScope
public class AbsorbedPagePresenter extends BasePresenter<CommonModel, Object> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
