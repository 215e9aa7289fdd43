package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared background executors.
 */
public class AppsExecutor {
    private static final Executor NETWORK_IO = Executors.newFixedThreadPool(3);

    /**
     * For network loads, such as the search pages (SearchRepositoryImpl).
     */
    public static Executor networkIO() {
        return NETWORK_IO;
    }
}
