// Stand-in for the MVP base library's repository manager contract (com.jess.arms, not served by any registry).
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
