/*
 * Declares the component contract used to inject timeaxisFragment, with a chainable Builder whose
 * setters return the builder before build() is called.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.app.contract.TimeaxisView;
import com.velvovan.app.mvp.ui.fragment.timeaxisFragment;

/**
 * Fragment-scoped; build() needs both a TimeaxisView and the AppComponent.
 */
@FragmentScope
public interface TimeaxisComponent {
  void inject(timeaxisFragment fragment);

  interface Builder {
    Builder setView(TimeaxisView view);

    Builder setAppComponent(AppComponent appComponent);

    TimeaxisComponent build();
  }
}
