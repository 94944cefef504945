/*
 * Declares an ActivityScope injector for MainActivity; the Builder's chained setters take an
 * AppComponent and a ProfileView, then build returns the component.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.ProfileView;
import com.velvovan.app.mvp.ui.activity.MainActivity;

@ActivityScope
public interface MainComponent {
  void inject(MainActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(ProfileView view);

    MainComponent build();
  }
}
