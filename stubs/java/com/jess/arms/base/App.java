// Stand-in for the MVP base library's application contract (com.jess.arms, not served by any registry).
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
