/*
 * Declares the activity-scoped contract that injects UpdateActivity, built from a
 * ToastActivityView and the AppComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.ToastActivityView;
import com.velvovan.app.mvp.ui.activity.UpdateActivity;

@ActivityScope
public interface UpdateComponent {
    void inject(UpdateActivity activity);

    /**
     * Both setters must be called before build returns the component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(ToastActivityView view);
        UpdateComponent build();
    }
}
