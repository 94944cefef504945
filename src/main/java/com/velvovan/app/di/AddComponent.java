/*
 * Declares the ActivityScope injector for AddActivity, created through the nested Builder from an
 * AppComponent and an EmptyView, both of which build requires.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.EmptyView;
import com.velvovan.app.mvp.ui.activity.AddActivity;

@ActivityScope
public interface AddComponent {
  void inject(AddActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(EmptyView view);

    AddComponent build();
  }
}
