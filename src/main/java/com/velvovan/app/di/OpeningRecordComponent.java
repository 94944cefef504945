/*
 * Declares an ActivityScope injector for OpeningRecordActivity, obtained by passing an
 * AppComponent and a HistoryListView to the nested Builder and then calling build.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.HistoryListView;
import com.velvovan.app.mvp.ui.activity.OpeningRecordActivity;

@ActivityScope
public interface OpeningRecordComponent {
  void inject(OpeningRecordActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(HistoryListView view);

    OpeningRecordComponent build();
  }
}
