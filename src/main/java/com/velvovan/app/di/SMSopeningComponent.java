/*
 * Declares the activity-scoped contract that injects SMSopeningActivity, built from a
 * ListButtonView and the AppComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.ListButtonView;
import com.velvovan.app.mvp.ui.activity.SMSopeningActivity;

@ActivityScope
public interface SMSopeningComponent {
    void inject(SMSopeningActivity activity);

    /**
     * Callers set both the view and the AppComponent, then call build.
     */
    interface  Builder{
        Builder setView(ListButtonView view);
        Builder setAppComponent(AppComponent appComponent);
        SMSopeningComponent build();
    }
}
