/*
 * Shows the safe-mode warning screen, which is registered under an ARouter path. Tapping tvLog
 * places a CrashLogFragment into the container view.
 */
package com.garvefen.crash.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.crash.R

@Route(path = "/crash/main")
internal class DebugSafeModeTipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_mode_warning)
        findViewById<TextView>(R.id.tvLog).setOnClickListener {
            // Looking up by the class-name tag reuses the fragment that an earlier tap added.
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag(CrashLogFragment::class.java.name)
            if (fragment == null) {
                fragment = CrashLogFragment()
            }
            // commitNow replaces at once and sets the same tag that the lookup above searches for.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    fragment,
                    CrashLogFragment::class.java.name
                )
                .commitNow()

        }
    }
}
