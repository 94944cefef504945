/*
 * Declares an ActivityScope injector for HistoricalTimeActivity; its Builder gathers an
 * AppComponent and a CalculatorView through chained setters before build produces the
 * HistoricalTimeComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.CalculatorView;
import com.velvovan.app.mvp.ui.activity.HistoricalTimeActivity;

@ActivityScope
public interface HistoricalTimeComponent {
  void inject(HistoricalTimeActivity activity);

  interface Builder {

    Builder setAppComponent(AppComponent appComponent);

    Builder setView(CalculatorView view);

    HistoricalTimeComponent build();
  }
}
