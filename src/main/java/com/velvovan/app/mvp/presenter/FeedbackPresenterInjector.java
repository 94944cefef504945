package com.velvovan.app.mvp.presenter;

import android.app.Application;

import inject.Injector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterInjector implements Injector<FeedbackPresenter> {
    public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FeedbackPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
