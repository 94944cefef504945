package com.velvovan.app.mvp.presenter;

import android.app.Application;

import inject.Injector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterInjector implements Injector<myPresenter> {
    public static void injectErrorHandler(myPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(myPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(myPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(myPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
