/*
 * Declares the fragment-scoped dependency graph for absorbedFragment. A Builder collects the
 * ImageListView and AppComponent, and the built component's inject supplies the fragment's
 * dependencies.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.app.contract.ImageListView;
import com.velvovan.app.mvp.ui.fragment.absorbedFragment;

/**
 * Fragment-scoped; build() needs both a ImageListView and the AppComponent.
 */
@FragmentScope
public interface AbsorbedComponent {
  void inject(absorbedFragment fragment);

  interface Builder {
    Builder setView(ImageListView view);

    Builder setAppComponent(AppComponent appComponent);

    AbsorbedComponent build();
  }
}
