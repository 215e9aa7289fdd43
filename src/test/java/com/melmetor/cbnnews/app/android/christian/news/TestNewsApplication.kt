package com.melmetor.cbnnews.app.android.christian.news

/**
 * The app's Application as Robolectric starts it here (robolectric.properties names it): before
 * any app code runs, Retrofit's platform is set up as on Android, so that its call callbacks come
 * on the main looper as they do on a device. Retrofit picks its callback executor once, when
 * retrofit2.Platform is initialised, and only if the VM calls itself "Dalvik"; the test JVM has its
 * own name. The name is changed only while this sandbox's Platform class is loaded, as OkHttp and
 * other libraries read it too.
 */
class TestNewsApplication : NewsApplication() {
    override fun onCreate() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        super.onCreate()
    }
}
