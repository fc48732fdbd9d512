package com.garvefen.fitnessbase

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import org.robolectric.Shadows.shadowOf

/** Stands for the app's main, splash and web screens and for a routed page in the tests. */
class MainScreen : Activity()
class SplashScreen : Activity()
class WebScreen : Activity()
class RoutedPage : Fragment()

/**
 * ARouter finds its tables by scanning the APK's dex files, which a JVM run does not have, so the
 * tests hand it the tables of the routes they follow (as ARouter's register plugin would).
 */
object TestRoutes {
    private fun group(vararg routes: Pair<String, Pair<RouteType, Class<*>>>) = IRouteGroup { atlas ->
        routes.forEach { (path, target) ->
            atlas[path] = RouteMeta.build(target.first, target.second, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
        }
    }

    fun install(app: Application) {
        Utils.init(app)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("app", group(
            "/app/main" to (RouteType.ACTIVITY to MainScreen::class.java),
            "/app/splash" to (RouteType.ACTIVITY to SplashScreen::class.java),
            "/app/web" to (RouteType.ACTIVITY to WebScreen::class.java)
        ))
        LogisticsCenter.addRouteGroupDynamic("provider", group(
            "/provider/deep_link" to (RouteType.ACTIVITY to DeepLinkActivity::class.java)
        ))
        LogisticsCenter.addRouteGroupDynamic("test", group(
            "/test/page" to (RouteType.FRAGMENT to RoutedPage::class.java)
        ))
        ARouter.init(app)
        // ARouter starts screens from the context it was first given; each test has its own
        // application, so the router is pointed at this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }
}
