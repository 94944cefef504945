// Stand-in for the MVP base library's application (com.jess.arms, not served by any registry):
// builds the app-wide objects that every screen's component asks for.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final Gson gson = new Gson();
        final AppManager appManager = new AppManager(this);
        final IRepositoryManager repositoryManager = new RepositoryManager(gson);
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        // Built by hand from fixed objects, whereas MVPArms builds its AppComponent through Dagger
        // from the ConfigModules named in the manifest, so no such module's settings are applied
        // here.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
        ArmsUtils.init(this, appManager);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
