// Stand-in for the MVP base library's model contract (com.jess.arms, not served by any registry).
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
