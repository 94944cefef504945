/*
 * Declares the ActivityScope injector that supplies AgreementActivity with its presenter; its
 * Builder takes an AppComponent and a TextActivityView and rejects null or missing values.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.TextActivityView;
import com.velvovan.app.mvp.ui.activity.AgreementActivity;

@ActivityScope
public interface AgreementComponent {
  void inject(AgreementActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(TextActivityView view);

    AgreementComponent build();
  }
}
