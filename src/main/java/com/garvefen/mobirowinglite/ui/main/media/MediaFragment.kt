package com.garvefen.mobirowinglite.ui.main.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.navigation
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.message.MobiMessage
import com.garvefen.mobirowinglite.event.UnreadEvent
import com.garvefen.wechat.wechatshare.WXShare

import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

import org.threeten.bp.LocalDateTime

@Route(path = "/media/main")
class MediaFragment : Fragment() {

    private val flutterView: FlutterView by lazy {
        FlutterView(requireContext(), FlutterView.RenderMode.texture)
    }

    /**
     * The initial route is set before the Dart entrypoint runs, because the route is read when
     * Dart starts.
     */
    private val engine: FlutterEngine by lazy {
        FlutterEngine(requireActivity()).also {
            it.navigationChannel.setInitialRoute("/media/main")
            it.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            )

            EventChannel(
                it.dartExecutor,
                "unread_channel"
            )
                .setStreamHandler(object : EventChannel.StreamHandler {
                    override fun onListen(
                        arguments: Any?,
                        events: EventChannel.EventSink
                    ) {
                        // Each onListen opens a new subscription that lives until the view is
                        // destroyed. onCancel does nothing, so earlier subscriptions keep
                        // emitting.
                        RxBus.toObservable(UnreadEvent::class.java).autoDisposeWhenOnDestroy(
                            viewLifecycleOwner
                        ).subscribe({
                            events.success(it.unread)
                        }, {
                            it.printStackTrace()
                        })
                    }

                    override fun onCancel(arguments: Any?) {

                    }
                })

            // Registering first and then looping re-installs the method handler on every engine.
            // Each handler navigates with this newest engine (it).
            Mobi.engines.add(it)
            Mobi.engines.forEach { engine ->
                MethodChannel(
                    engine.dartExecutor,
                    "method_channel"
                ).setMethodCallHandler { call, result ->
                    if (call.method.startsWith("share_session")) {
                        // Arguments must be a ByteArray; 0 targets the chat session and 1 the
                        // timeline.
                        WXShare.sharePic(call.arguments as ByteArray,0)
                    } else if (call.method.startsWith("share_timeline")) {
                        WXShare.sharePic(call.arguments as ByteArray,1)
                    } else (it.navigation(call.method))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = flutterView

    override fun onDestroy() {
        // Only the view is detached here; the engine stays in Mobi.engines.
        flutterView.detachFromFlutterEngine()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flutterView.attachToFlutterEngine(engine)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-posting the current unread count when the fragment is shown pushes it to Flutter
            // through unread_channel.
            RxBus.post(
                UnreadEvent(MobiMessage.unread)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Fragment pause, stop and resume map to Flutter's inactive, paused and resumed states.
        engine.lifecycleChannel.appIsInactive()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            // Produces values like "MONDAY-14". Hidden fragments are not counted.
            LocalDateTime.now().let {
                TrackingBus.send(
                    "media_pv", mutableMapOf(Pair("weekday_hh", "${it.dayOfWeek}-${it.hour}"))
                )
            }
        }
        engine.lifecycleChannel.appIsResumed()
    }

    override fun onStop() {
        super.onStop()
        engine.lifecycleChannel.appIsPaused()
    }

}
