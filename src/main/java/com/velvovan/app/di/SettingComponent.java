/*
 * Declares the activity-scoped contract that injects SettingActivity, built from a
 * SimpleActivityView and the AppComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.SimpleActivityView;
import com.velvovan.app.mvp.ui.activity.SettingActivity;

@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    /**
     * Both setters must be called before build returns the component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(SimpleActivityView view);
        SettingComponent build();
    }
}
