/*
 * Declares the activity-scoped injector for DetailsActivity. Its Builder takes a DetailsView and
 * an AppComponent, and build() returns the component.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.DetailsView;
import com.velvovan.app.mvp.ui.activity.DetailsActivity;

@ActivityScope
public interface DetailsComponent {
  void inject(DetailsActivity activity);

  interface Builder {
    Builder setView(DetailsView view);

    Builder setAppComponent(AppComponent appComponent);

    DetailsComponent build();
  }
}
