/*
 * Declares an ActivityScope injector for FocusTimesActivity; the nested Builder receives an
 * AppComponent and a DateListView, and build returns the finished FocusTimesComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.DateListView;
import com.velvovan.app.mvp.ui.activity.FocusTimesActivity;

@ActivityScope
public interface FocusTimesComponent {
  void inject(FocusTimesActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(DateListView view);

    FocusTimesComponent build();
  }
}
