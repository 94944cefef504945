/*
 * Declares the component contract used to inject myFragment, with a chainable Builder whose
 * setters return the builder before build() is called.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.app.contract.MessageView;
import com.velvovan.app.mvp.ui.fragment.myFragment;

/**
 * Fragment-scoped; build() needs both a MessageView and the AppComponent.
 */
@FragmentScope
public interface MyComponent {
  void inject(myFragment fragment);

  interface Builder {
    Builder setView(MessageView view);

    Builder setAppComponent(AppComponent appComponent);

    MyComponent build();
  }
}
