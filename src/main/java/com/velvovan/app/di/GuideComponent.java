/*
 * Declares an ActivityScope injector for GuideActivity whose Builder takes the shared AppComponent
 * plus a PayActivityView and yields a GuideComponent from build.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.PayActivityView;
import com.velvovan.app.mvp.ui.activity.GuideActivity;

@ActivityScope
public interface GuideComponent {
  void inject(GuideActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(PayActivityView view);

    GuideComponent build();
  }
}
