/*
 * Declares the activity-scoped contract that injects WallpaperActivity, built from a RefreshView
 * and the AppComponent.
 */
package com.velvovan.app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.app.contract.RefreshView;
import com.velvovan.app.mvp.ui.activity.WallpaperActivity;

@ActivityScope
public interface WallpaperComponent {
    void inject(WallpaperActivity activity);

    /**
     * Both setters must be called before build returns the component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(RefreshView view);
        WallpaperComponent build();
    }
}
