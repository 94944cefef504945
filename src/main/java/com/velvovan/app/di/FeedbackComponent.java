/*
 * Declares the activity-scoped injector for FeedbackActivity. Its Builder takes a
 * FeedbackActivityView and an AppComponent, and build() then returns the component.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.FeedbackActivityView;
import com.velvovan.app.mvp.ui.activity.FeedbackActivity;

@ActivityScope
public interface FeedbackComponent {
  void inject(FeedbackActivity activity);

  interface Builder {
    Builder setView(FeedbackActivityView view);

    Builder setAppComponent(AppComponent appComponent);

    FeedbackComponent build();
  }
}
