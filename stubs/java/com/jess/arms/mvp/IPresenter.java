// Stand-in for the MVP base library's presenter contract (com.jess.arms, not served by any registry).
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
