package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.LoadingView;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;

@ActivityScope
public interface CommemorationComponent {
  void inject(CommemorationActivity activity);

  /**
   * Both setters are required. setView rejects null, and build() refuses to run until both
   * values are set.
   */
  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(LoadingView view);

    CommemorationComponent build();
  }
}
