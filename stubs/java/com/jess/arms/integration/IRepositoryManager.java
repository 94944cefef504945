// Stand-in for the MVP base library's repository manager contract (com.jess.arms, not served by any registry).
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
