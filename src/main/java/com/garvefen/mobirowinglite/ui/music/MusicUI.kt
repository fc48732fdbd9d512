/*
 * Builds the music player screen in code with Anko and keeps it up to date through the
 * MusicContract.View methods. createView has to run first: it assigns every lateinit view, and it
 * puts the injected musicAdapter on the list that the show methods later write into. Playback is
 * controlled through static calls on MusicService. The seek bar supplies a speed factor that is
 * combined with each Music update's standard speed to fill the text under it. The back action
 * either closes the owning activity or, while music plays, asks through a reused dialog whether to
 * keep playing in the background.
 */
package com.garvefen.mobirowinglite.ui.music

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Music
import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.sport.utils.setImageResourceX
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.watermelon
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.view.CommonDialog
import com.garvefen.mobirowinglite.view.ProgressView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onSeekBarChangeListener
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.space
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.alert

/**
 * Every lateinit field here is first set inside createView, so calling a show method or
 * detailsOnBackEvent before it throws UninitializedPropertyAccessException.
 */
class MusicUI @Inject constructor() : MusicContract.View {
    /**
     * Kept so that detailsOnBackEvent can reach the owning MusicActivity through ui.owner, both to
     * build the dialog and to finish it.
     */
    private lateinit var ui: AnkoContext<MusicActivity>
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    lateinit var seekBar: SeekBar
    lateinit var play: ProgressView
    lateinit var playTypeImage: ImageView
    lateinit var playTypeText: TextView
    lateinit var name: TextView
    /**
     * Shows the cadence and the speed factor together, and is rebuilt on every showMusic(music)
     * call.
     */
    lateinit var xT: TextView
    private lateinit var rpmT: TextView
    /**
     * Built on the first back press during playback and reused on later ones, so its listener and
     * texts are set only once.
     */
    private var commonDialog: CommonDialog? = null

    /**
     * Field-injected, and it must be in place before createView runs, because createView sets the
     * adapter's item listener and attaches it to the list.
     */
    @Inject
    lateinit var musicAdapter: MusicAdapter

    override fun createView(ui: AnkoContext<MusicActivity>): View {
        // What the screen's controls are handed: this screen on the activity's context
        val musicUi = AnkoContextImpl(ui.ctx, this, false)
        this.ui = ui
        // Builds inside the activity's AnkoContext, and the trailing .view returns the root
        // vertical layout as the screen's content.
        return ui.apply {
            verticalLayout {
                backgroundColor = ContextCompat.getColor(ui.ctx, R.color.ebony_clay)
                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                    }.onClick {
                        detailsOnBackEvent()
                    }
                    textView("我的音乐库") {
                        textSize = 16f
                        textColor = white
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                    imageView {
                        imageResource = R.drawable.ic_icon_top_23
                        horizontalPadding = dip(12)
                    }.lparams {
                        gravity = Gravity.END
                    }.onClick { SettingsClickListener(ui, this@MusicUI, ui).onClick(it!!) }


                }.lparams {
                    width = matchParent
                    height = dip(40)
                    // Pushes the header down by the status bar height, which QMUIDisplayHelper
                    // gives in pixels; px2dip converts it and dip converts it back, so it is never
                    // drawn under the status bar.
                    topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                }

                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    padding = dip(16)
                    linearLayout {
                        verticalLayout {
                            padding = dip(8)
                            textView("播放方式") {
                                textColor = storm_gray
                            }
                            // Default label that matches what showMusic(music) writes for ORDER
                            // mode, and it stays until the first update arrives.
                            textView("顺序播放") {
                                textColor = watermelon
                            }.run { playTypeText = this }
                        }

                        imageView {
                            // The icon showMusic(music) also uses for ORDER mode, so the default
                            // icon and label agree.
                            setImageResourceX(R.drawable.ic_icon_play_06)
                        }.run { playTypeImage = this }
                    }.onClick { PlayTypeClickListener(ui, this@MusicUI, ui).onClick(it!!) }

                    space()
                            .lparams(width = 0, height = wrapContent) { weight = 1f }

                    linearLayout {
                        verticalLayout {
                            padding = dip(8)
                            textView("标准骑速") {
                                textColor = storm_gray
                            }
                            // Placeholder that is replaced by music.standardSpeed on the next
                            // showMusic(music) call.
                            textView("60RPM") {
                                textColor = watermelon
                            }.run { rpmT = this }
                        }

                        imageView(R.drawable.ic_icon_play_08)
                    }.onClick { ui.alert(RpmDialogBuilder(ui, Ref.ObjectRef())).show() }
                }

                textView("歌单") {
                    textColor = 0x5F647B.opaque
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                textView {
                    textColor = white
                    gravity = Gravity.CENTER_HORIZONTAL
                    // A marquee only scrolls on a single line in a focusable view, which is why
                    // the next three settings go together.
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    isFocusable = true
                    isFocusableInTouchMode = true
                }.lparams {
                    gravity = Gravity.CENTER
                }.run { name = this }

                linearLayout {
                    gravity = Gravity.CENTER
                    imageView {
                        imageResource = R.drawable.ic_icon_play_03
                        rotation = 180f
                    }.onClick { v -> MusicUICreateViewPrevious(musicUi, this@MusicUI, musicUi)(this, v!!) }
                    play = ankoView({ ProgressView(it) }, 0) {
                        setImageResourceX(R.drawable.ic_play_arrow_white_24dp)
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        onClick {
                            // Only asks the service to toggle; the icon changes later, when
                            // showMusic(music) reports playWhenReady.
                            if (MusicService.isPlayMusic()) MusicService.pause() else MusicService.play()
                        }
                    }.lparams(dip(64), dip(64)) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    imageView {
                        onClick { v -> MusicUICreateViewNext(musicUi, this@MusicUI, musicUi)(this, v!!) }
                        setImageResource(R.drawable.ic_icon_play_03)
                    }
                    // only the row itself and the play button stay visible and enabled
                    applyRecursively { view ->
                        when (view) {
                            this, is ProgressView -> {
                            }
                            else -> {
                                view.visibility = View.INVISIBLE
                                view.isEnabled = false
                            }
                        }
                    }
                }
                // Range 0 to 100, starting at 50, feeds a factor of (progress + 50) / 100: 0 gives
                // 0.5X, 50 gives 1.00X and 100 gives 1.5X.
                seekBar = seekBar {
                    max = 100
                    progress = 50
                    onSeekBarChangeListener(init = MusicUICreateViewSeekChange(musicUi, this@MusicUI, musicUi))
                }.lparams(matchParent, wrapContent)

                textView {
                    textColor = white
                    padding = dip(8)
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER
                }.run { xT = this }

                swipeRefreshLayout {
                    // The spinner shows until the first showMusic(list) or showError, and a manual
                    // pull just stops it without reloading.
                    isRefreshing = true
                    setOnRefreshListener { isRefreshing = false }
                    recyclerView {
                        setBackgroundColor(ContextCompat.getColor(ui.ctx, R.color.ebony_clay_10))
                        musicAdapter.onItemClickListener = MusicUICreateViewSeekPrepare(musicUi, this@MusicUI, musicUi)
                        adapter = musicAdapter
                        layoutManager = LinearLayoutManager(ui.ctx)
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }.run { recyclerView = this }
                }.lparams(matchParent, matchParent).run { swipeRefreshLayout = this }

            }
        }.view
    }

    /**
     * Fills the list from a fresh song set and also makes that set the service's current song
     * list.
     */
    override fun showMusic(elements: List<BikeSong>, reset: Boolean) {
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        MusicService.currentBikeSongs = elements
        // With reset, the service prepares index 0, which matches the highlight set on position 0
        // below.
        if (reset) MusicService.prepare(0)
        musicAdapter.clear()
        musicAdapter.addAll(elements)
        musicAdapter.currentPosition = 0
        // Falls back to an empty title when the service has no current sheet.
        name.text = MusicService.currentBikeSheet?.name ?: ""
    }


    override fun showError() {
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        val wrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,稍后重试!!", 1)
        // Replaces musicAdapter on the list with a wrapper that shows the failure icon and text in
        // its empty state.
        recyclerView.setAdapter(wrraper)
        wrraper.setLoadState(wrraper.LOAD_EMPTY)
    }

    override fun showMusic(music: Music) {
        // Covers the three PlayMode values, each with its own icon and label.
        when (MusicService.playMode) {
            MusicService.PlayMode.SINGLE -> {
                playTypeImage.setImageResourceX(R.drawable.ic_icon_play_05)
                playTypeText.text = "单曲循环"
            }
            MusicService.PlayMode.ORDER -> {
                playTypeImage.setImageResourceX(R.drawable.ic_icon_play_06)
                playTypeText.text = "顺序播放"
            }
            MusicService.PlayMode.RANDOM -> {
                playTypeImage.setImageResourceX(R.drawable.ic_icon_play_07)
                playTypeText.text = "随机播放"
            }
        }
        rpmT.text = "${music.standardSpeed}RPM"

        if (music.playWhenReady) {
            play.setImageResourceX(R.drawable.ic_pause_white_24dp)
        } else {
            play.setImageResourceX(R.drawable.ic_play_arrow_white_24dp)
        }
        // Progress and max are taken in the same units as Music's position and duration, and
        // invalidate forces the custom view to redraw.
        play.progress = music.currentPosition
        play.max = music.duration
        play.invalidate()
        // Runs only when the song changes: the highlight moves, the list redraws, and the service
        // is given the seek bar factor again, for example progress 30 gives 0.8.
        if (musicAdapter.currentPosition != music.currentBikeSongPosition) {
            musicAdapter.currentPosition = music.currentBikeSongPosition
            musicAdapter.notifyDataSetChanged()
            MusicService.updateSpeed((seekBar.progress + 50).div(100f))
        }

        // Cadence scaled by the factor, for example standardSpeed 60 with progress 50 gives 60 *
        // 100 / 100 = 60.0, shown as "60RPM 1.00X".
        var i = music.standardSpeed * (seekBar.progress + 50) / 100f
        val s = "%.0fRPM %.2fX".format(i, (seekBar.progress + 50).div(100f))
        val spannableString = SpannableString(s)
        // Both spans split the text right after the "%.0fRPM " part, so the cadence is grey and
        // the speed factor is white.
        val split = "%.0fRPM ".format(i).length
        // For "60RPM 1.00X", split is 6, so indices 0 to 5 are grey and 6 to 10 are white.
        spannableString.setSpan(ForegroundColorSpan(storm_gray), 0, split, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(white), split, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        xT.text = spannableString

    }

    /**
     * When no music is playing, the activity closes at once; otherwise the user chooses between
     * background playback and stopping.
     */
    override fun detailsOnBackEvent() {
        if (MusicService.isPlayMusic()) {
            if (commonDialog == null) {
                // The dialog is built only once, on the first call where music is playing, and
                // later calls just show it again.
                commonDialog = CommonDialog(ui.owner, object : CommonDialog.OnDialogListener {
                    override fun onMiddleClickListener() {
                    }

                    // Cancel pauses before finishing, so playback stops together with the screen.
                    override fun OnDialogCancelListener() {
                        MusicService.pause()
                        ui.owner.finish()
                    }

                    // Confirm finishes without pausing, which leaves MusicService playing after
                    // the screen closes.
                    override fun OnDialogConfirmListener() {
                        ui.owner.finish()
                    }
                }).hideTopDrawable()
                        .setContentText("当前正在播放音乐，是否在后台继续播放？")
                        .setConfirmtext("后台播放")
                        .setCancleText("取消")
            }
            commonDialog?.show()
        } else {
            ui.owner.finish()
        }

    }

}
