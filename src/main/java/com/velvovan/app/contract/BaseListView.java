/*
 * List view type that declares no members beyond those of IView.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IView;

public interface BaseListView extends IView {
}
