// Stand-in for the MVP base library's presenter (com.jess.arms, not served by any registry).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V> implements IPresenter {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter() {
    }

    /** Releases the model; the view reference is dropped so a finished screen is not kept alive. */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
