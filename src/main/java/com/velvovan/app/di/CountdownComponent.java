/*
 * Declares the fragment-scoped dependency graph for countdownFragment. Its Builder gathers the
 * FilterView and AppComponent, and inject supplies the fragment's dependencies.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.app.contract.FilterView;
import com.velvovan.app.mvp.ui.fragment.countdownFragment;

/**
 * Fragment-scoped; build() needs both a FilterView and the AppComponent.
 */
@FragmentScope
public interface CountdownComponent {
  void inject(countdownFragment fragment);

  interface Builder {
    Builder setView(FilterView view);

    Builder setAppComponent(AppComponent appComponent);

    CountdownComponent build();
  }
}
