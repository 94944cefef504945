/*
 * Declares an ActivityScope injector for LoginActivity, assembled through a Builder whose chained
 * setters accept an AppComponent and a WebActivityView before build.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.WebActivityView;
import com.velvovan.app.mvp.ui.activity.LoginActivity;

@ActivityScope
public interface LoginComponent {
  void inject(LoginActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(WebActivityView view);

    LoginComponent build();
  }
}
