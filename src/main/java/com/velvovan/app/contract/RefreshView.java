/*
 * Refresh view type, with no members beyond those of IView.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
}
