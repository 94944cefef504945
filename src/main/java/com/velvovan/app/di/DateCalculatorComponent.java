/*
 * Declares the activity-scoped injector for DateCalculatorActivity. Its Builder must be given a
 * BaseListView and an AppComponent before build() returns the component.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.BaseListView;
import com.velvovan.app.mvp.ui.activity.DateCalculatorActivity;

@ActivityScope
public interface DateCalculatorComponent {
  void inject(DateCalculatorActivity activity);

  interface Builder {
    Builder setView(BaseListView view);

    Builder setAppComponent(AppComponent appComponent);

    DateCalculatorComponent build();
  }
}
