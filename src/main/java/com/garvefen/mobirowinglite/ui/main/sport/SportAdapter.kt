/*
 * Builds the sport home screen as one RecyclerView list. Row 0 is a header (HomeUI) with a
 * quick-start button, this week's stats and a bar of category shortcuts. Each later row is a
 * section (ItemUI) whose tiles are rebuilt for one SportStateMachine.Mode taken from data. The
 * screen that owns the adapter sets the three callbacks and the weekInfo, quickPreference and
 * adventureTypes fields, and onBindViewHolder reads them on every bind.
 * SportStateMachine.deviceType decides which tiles, shortcuts and button colour appear, and the
 * top-level typeView helpers build the same tile shape but launch an Activity when tapped.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.data.response.WeekInfo
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.view.Home3DView
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.mobirowinglite.ext.mobiBackground
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.base.ext.setDrawableTop
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.sdk27.coroutines.onClick
import android.app.Activity
import android.view.ViewManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Holds one more row than data: position 0 is the header and position p shows data[p - 1]. The
 * lateinit callbacks are read only when a view is clicked, so each must be assigned before the
 * user can tap, or Kotlin throws UninitializedPropertyAccessException.
 */
class SportAdapter @Inject constructor() : BaseAdapter<Any, AnkoComponent<Context>>() {
  /**
   * Called from the header's switch icon with the quickPreference value current at the moment of
   * the click.
   */
  lateinit var switchAction: (Mobi.QuickPreference) -> Unit
  /**
   * Called with the Mode of whichever header shortcut was tapped; the owner decides how to react,
   * for example by scrolling to that section.
   */
  lateinit var scrollAction: (Mode) -> Unit
  /**
   * Called from the header's main button with the quickPreference value current when it is tapped.
   */
  lateinit var quickAction: (Mobi.QuickPreference) -> Unit

  /**
   * Stays null until stats arrive; while it is null, binding leaves the header's stat fields
   * untouched, so they keep the "-" placeholders from createView.
   */
  var weekInfo: WeekInfo? = null
  /**
   * Sets the main button's label on each bind. The click lambdas read this field when they fire,
   * so a change reaches clicks at once, but the label changes only after the header is bound
   * again.
   */
  var quickPreference: Mobi.QuickPreference = Mobi.QuickPreference.EASE
  /**
   * Read only when an ADVENTURE section is bound, one tile per entry; changing it has no visible
   * effect until that row is bound again.
   */
  var adventureTypes: MutableList<AdventureType> = ArrayList()

  /**
   * Integer.MAX_VALUE is not 0, so onCreateViewHolder builds a HomeUI for the header. Every other
   * row takes the base adapter's type, and only a type of 0 gets an ItemUI.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position == 0) Integer.MAX_VALUE else super.getItemViewType(position)
  }

  /**
   * The +1 is the header row. For example, three modes in data give four rows, and row 3 shows
   * data[2].
   */
  override fun getItemCount(): Int = data.size + 1

  /**
   * Any view type other than 0 falls to HomeUI, which includes the Integer.MAX_VALUE header type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<AnkoComponent<Context>> {
    return ViewHolder(
        parent.context, when (viewType) {
      0 -> ItemUI()
      else -> HomeUI()
    }
    )
  }

  /**
   * Dispatches on the kind of holder UI, not on position, so a holder is filled according to the
   * component it was created with.
   */
  override fun onBindViewHolder(holder: ViewHolder<AnkoComponent<Context>>, position: Int) {
    holder.apply {
      // Rebinding ui to a local val lets the is-checks smart-cast it to ItemUI or HomeUI inside
      // each branch.
      when (val ui = ui) {
        is ItemUI -> {
          // Subtracts one to skip the header. Every entry of data must be a Mode, or this cast
          // throws ClassCastException.
          val mode = data[position - 1] as Mode
          ui.apply {
            // Holders are recycled between sections, so the tiles from the previous bind are
            // removed first; otherwise a reused row would pile up tiles from several modes.
            types.removeAllViews()
            when (mode) {
              Mode.REST, Mode.EASE -> TODO()
              Mode.WORKOUT -> {
                // The local val named mode shadows ItemUI.mode inside this apply, so this.mode is
                // needed to reach the section's title TextView.
                this.mode.setText(R.string.training)
                types.apply {
                  // Each tile is a vertical stack: 8dp padding around a 100dp square icon with a
                  // 1px stroked, 8dp-rounded background, then a centred white caption. The
                  // FlexboxLayout wraps these tiles across lines.
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_a_03
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.workout_official)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_a_04
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.workout_share)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_a_02
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.workout_star)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_a_01
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.workout_my)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                }
              }
              // The first tile always appears. The second appears only for a rowing machine,
              // followed by a blank slot.
              Mode.COMPETITION -> {
                this.mode.setText(R.string.competition)
                types.apply {
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      // Only the icon depends on the device: rowing machine and bike each get
                      // their own drawable, and every other type shares a third.
                      imageResource = when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE -> R.drawable.ic_icon_sport_c_01
                        DeviceType.BIKE -> R.drawable.ic_icon_sport_f_02
                        else -> R.drawable.ic_icon_sport_g_01
                      }
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.competition_racing)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                  verticalLayout {
                    padding = dip(8)
                    // GONE rather than INVISIBLE, so on other devices this tile takes no room in
                    // the flex row at all.
                    visibility = when (SportStateMachine.deviceType) {
                      DeviceType.ROWING_MACHINE -> View.VISIBLE
                      else -> View.GONE
                    }
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_c_02
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.competition_skill)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                  // 116dp equals a tile's 100dp icon plus 8dp of padding on each side, so the
                  // blank takes a full tile-sized slot in the SPACE_BETWEEN row.
                  space {
                    layoutParams = ViewGroup.LayoutParams(dip(116), dip(116))
                  }
                }
              }
              // Tiles here come from the server-side adventureTypes list, not from fixed
              // resources. An empty list leaves only the blank slot.
              Mode.ADVENTURE -> {
                this.mode.setText(R.string.adventure)
                types.apply {
                  // The loop variable it is the current AdventureType; its relay_icon feeds the
                  // image and its name the caption.
                  adventureTypes.forEach {
                    verticalLayout {
                      padding = dip(8)
                      visibility = View.VISIBLE
                      imageView {
                        // This call passes 8f as it is, whereas the fixed tiles pass dip(8).
                        background = context.radiusStroke(8f, 1, R.color.white_04)
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Glide loads relay_icon asynchronously into the icon view, so the picture
                        // may appear after the row is laid out.
                        Glide.with(this)
                            .load(it.relay_icon)
                            .into(this)
                      }.lparams(dip(100), dip(100))
                      textView {
                        text = it.name
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_HORIZONTAL
                        padding = dip(8)
                      }

                      onClick {
                      }
                    }
                  }
                  // Same tile-sized blank as in the competition section, 100dp plus 2 × 8dp
                  // padding.
                  space {
                    layoutParams = ViewGroup.LayoutParams(dip(116), dip(116))
                  }
                }
              }
              // How many course tiles appear depends on the device: three for a rowing machine,
              // one for a bike, none for a heart-rate device.
              Mode.COURSE -> {
                this.mode.setText(R.string.course)
                types.apply {
                  // On a bike the single tile reuses the first rowing icon but with a different
                  // caption string.
                  when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> {
                      verticalLayout {
                        padding = dip(8)
                        visibility = View.VISIBLE
                        imageView {
                          imageResource = R.drawable.ic_icon_sport_e_01
                          background = context.radiusStroke(dip(8), 1, R.color.white_04)
                          scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }.lparams(dip(100), dip(100))
                        textView {
                          setText(R.string.course_preliminary)
                          textColorResource = R.color.white
                          gravity = Gravity.CENTER_HORIZONTAL
                          padding = dip(8)
                        }

                        onClick {
                        }
                      }
                      verticalLayout {
                        padding = dip(8)
                        visibility = View.VISIBLE
                        imageView {
                          imageResource = R.drawable.ic_icon_sport_e_02
                          background = context.radiusStroke(dip(8), 1, R.color.white_04)
                          scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }.lparams(dip(100), dip(100))
                        textView {
                          setText(R.string.course_vantage)
                          textColorResource = R.color.white
                          gravity = Gravity.CENTER_HORIZONTAL
                          padding = dip(8)
                        }

                        onClick {
                        }
                      }
                      verticalLayout {
                        padding = dip(8)
                        visibility = View.VISIBLE
                        imageView {
                          imageResource = R.drawable.ic_icon_sport_e_03
                          background = context.radiusStroke(dip(8), 1, R.color.white_04)
                          scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }.lparams(dip(100), dip(100))
                        textView {
                          setText(R.string.course_higher)
                          textColorResource = R.color.white
                          gravity = Gravity.CENTER_HORIZONTAL
                          padding = dip(8)
                        }

                        onClick {
                        }
                      }
                    }
                    DeviceType.BIKE -> {
                      verticalLayout {
                        padding = dip(8)
                        visibility = View.VISIBLE
                        imageView {
                          imageResource = R.drawable.ic_icon_sport_e_01
                          background = context.radiusStroke(dip(8), 1, R.color.white_04)
                          scaleType = ImageView.ScaleType.CENTER_INSIDE
                        }.lparams(dip(100), dip(100))
                        textView {
                          setText(R.string.course_all)
                          textColorResource = R.color.white
                          gravity = Gravity.CENTER_HORIZONTAL
                          padding = dip(8)
                        }

                        onClick {
                        }
                      }
                    }
                    // Heart-rate devices get a titled section with no tiles.
                    DeviceType.HEART_RATE -> Unit
                    DeviceType.ELLIPTICAL_MACHINE -> TODO()
                      else -> {}
                  }
                }
              }
              // Smart and game sections each hold a single fixed tile.
              Mode.SMART -> {
                this.mode.setText(R.string.smart)
                types.apply {
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_f_01
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.smart)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                }
              }
              Mode.GAME -> {
                this.mode.setText(R.string.game)
                types.apply {
                  verticalLayout {
                    padding = dip(8)
                    visibility = View.VISIBLE
                    imageView {
                      imageResource = R.drawable.ic_icon_sport_h_01
                      background = context.radiusStroke(dip(8), 1, R.color.white_04)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(dip(100), dip(100))
                    textView {
                      setText(R.string.game_star_walk)
                      textColorResource = R.color.white
                      gravity = Gravity.CENTER_HORIZONTAL
                      padding = dip(8)
                    }

                    onClick {
                    }
                  }
                }
              }
            }
          }
        }
        is HomeUI -> {
          ui.apply {
            // Registered on every bind; each registration replaces the previous listener on the
            // same view, so the handlers do not stack.
            switch.onClick {
              switchAction.invoke(quickPreference)
            }

            default.apply {
              // Used as an expression, this when must cover every QuickPreference value, so adding
              // a value to that enum stops compilation until it gets a label here.
              text = when (quickPreference) {
                Mobi.QuickPreference.EASE -> "开始运动"
                Mobi.QuickPreference.RECENT_MODE -> "继续上次运动"
                Mobi.QuickPreference.TRAINING_TODAY -> "开始今日计划"
              }

              // Every type other than the three machines gets the fuchsia colour.
              // Corner radius is 8dp converted with the holder's context.
              background = when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> holder.ctx.radiusShape(holder.ctx.dip(8), R.color.dodger_blue)
                DeviceType.BIKE -> holder.ctx.radiusShape(holder.ctx.dip(8), R.color.carnation)
                DeviceType.ELLIPTICAL_MACHINE -> holder.ctx.radiusShape(holder.ctx.dip(8), R.color.cornflower_blue)
                else -> holder.ctx.radiusShape(holder.ctx.dip(8), R.color.fuchsia)
              }

              // Invokes quickAction on tap, passing the quickPreference value current at click
              // time.
              onClick {
                quickAction.invoke(quickPreference)
              }
            }

            // Skipped entirely when weekInfo is null, so a recycled header keeps whatever stats it
            // showed before.
            weekInfo?.let {
              totalTimes.text = it.total_times
              // Rounds to the nearest whole number before display, so 1234.6 shows as 1235.
              // roundToInt throws if the distance is NaN.
              totalDistance.text = it.total_distance.roundToInt().toString()
              weekRank.text = it.week_rank
            }

            // Each of the six shortcuts passes its own fixed Mode to scrollAction; a shortcut
            // hidden in createView cannot be tapped, so its mode is never sent.
            workout.onClick {
              scrollAction.invoke(Mode.WORKOUT)
            }

            competition.onClick {
              scrollAction.invoke(Mode.COMPETITION)
            }

            adventure.onClick {
              scrollAction.invoke(Mode.ADVENTURE)
            }

            course.onClick {
              scrollAction.invoke(Mode.COURSE)
            }

            smart.onClick {
              scrollAction.invoke(Mode.SMART)
            }

            game.onClick {
              scrollAction.invoke(Mode.GAME)
            }
          }
        }
      }

    }

  }

  /**
   * Lays out the header once per holder and keeps references to the views that onBindViewHolder
   * fills. The lateinit fields are assigned only inside createView, so that must run before any
   * bind touches them.
   */
  class HomeUI : AnkoComponent<Context> {
    lateinit var default: TextView
    lateinit var switch: ImageView
    lateinit var workout: TextView
    lateinit var game: TextView
    lateinit var competition: TextView
    lateinit var adventure: TextView
    lateinit var course: TextView
    lateinit var smart: TextView
    lateinit var totalTimes: TextView
    lateinit var totalDistance: TextView
    lateinit var weekRank: TextView
    /**
     * Top to bottom: a faint caption, the 3D view, a 1dp divider, the button row, the stats row
     * and the category bar, with equal flexible spaces in between.
     */
    override fun createView(ui: AnkoContext<Context>) = with(ui) {
      verticalLayout {
        background = mobiBackground()
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        textView {
          alpha = 0.5f
          setText(R.string.continue_play)
          textColorResource = R.color.white
          gravity = Gravity.CENTER_HORIZONTAL
          verticalPadding = dip(12)
        }
        // Home3DView and the three spaces each carry weight 1, so leftover height is split four
        // ways. For example, 400dp of slack gives the 3D view 100dp above its 218dp base, and each
        // gap 100dp.
        ankoView({ Home3DView(it) }, theme = 0) {
          // Loads the user's head image from Mobi.headImgPath, cropped to a circle, into the
          // view's main.bubble.userView while the 3D view is being built.
          Glide.with(main.bubble.userView).load(Mobi.headImgPath).circleCrop().into(main.bubble.userView)
        }.lparams(width = matchParent, height = dip(218), weight = 1f)
        view {
          setBackgroundColor(Color.parseColor("#101A27"))
        }.lparams(width = matchParent, height = dip(1))
        space() {
        }.lparams(width = wrapContent, height = 0, weight = 1f)

        // The switch icon sits on the left of the 200×60dp start button; the row is centred
        // horizontally.
        linearLayout {
          switch = imageView {
            imageResource = R.drawable.ic_icon_top_34
          }.lparams(width = wrapContent, height = wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
            margin = dip(20)
          }

          default = button {
            textResource = R.string.start_play
            textColorResource = R.color.white
            textSize = 20f
          }.lparams(width = dip(200), height = dip(60)) {
            gravity = Gravity.CENTER_VERTICAL
          }

          // Invisible copy of the switch icon with the same margins. INVISIBLE keeps its width, so
          // the row is balanced and the start button stays in the screen's middle.
          imageView {
            imageResource = R.drawable.ic_icon_top_34
            visibility = View.INVISIBLE
          }.lparams(width = wrapContent, height = wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
            margin = dip(20)
          }
        }.lparams(wrapContent, wrapContent) {
          gravity = Gravity.CENTER_HORIZONTAL
        }
        space(){
        }.lparams(width = wrapContent, height = 0, weight = 1f)

        // Three label/value groups; only the value TextViews are kept, and binding overwrites them
        // when weekInfo is present. The middle group's 20dp side padding spaces the three apart.
        linearLayout {
          gravity = Gravity.CENTER_HORIZONTAL
          linearLayout {
            textView {
              alpha = 0.5f
              text = "本周运动 "
              textColorResource = R.color.white
              textSize = 16f
            }
            totalTimes = textView {
              text = "-"
              textColorResource = R.color.white
              textSize = 16f
              padding = dip(2)
            }
            textView {
              alpha = 0.5f
              text = " 次"
              textColorResource = R.color.white
              textSize = 16f
            }
          }
          linearLayout {
            horizontalPadding = dip(20)
            textView {
              alpha = 0.5f
              text = "里程 "
              textColorResource = R.color.white
              textSize = 16f
            }
            totalDistance = textView {
              text = "-"
              textColorResource = R.color.white
              textSize = 16f
              padding = dip(2)
            }
            textView {
              alpha = 0.5f
              text = " m"
              textColorResource = R.color.white
              textSize = 16f
            }
          }
          linearLayout {
            textView {
              alpha = 0.5f
              text = "排名 "
              textColorResource = R.color.white
              textSize = 16f
            }
            weekRank = textView {
              text = "-"
              textColorResource = R.color.white
              textSize = 16f
              padding = dip(2)
            }
          }

          onClick {
          }
        }
        space(){
        }.lparams(width = wrapContent, height = 0, weight = 1f)

        view {
          alpha = 0.1f
          backgroundColorResource = R.color.white
        }.lparams(width = matchParent, height = dip(1))

        // Each shortcut has width 0 and weight 1, so the visible ones share the bar equally.
        // Checking each case, every device type shows four of the six. A rowing machine shows
        // training, competition, adventure and course, each a quarter wide.
        linearLayout {
          topPadding = dip(4)
          bottomPadding = dip(16)
          // Visibility in this bar is decided once, from SportStateMachine.deviceType at creation
          // time. A later device change affects an existing header only if it is recreated, unlike
          // the button colour, which is re-read on every bind.
          workout = textView(R.string.training) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_rk_06)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
          }.lparams(width = 0, height = wrapContent, weight = 1f)
          game = textView(R.string.game) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_rk_07)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
            // The game shortcut appears only for an elliptical machine.
            visibility = when (SportStateMachine.deviceType) {
              DeviceType.ELLIPTICAL_MACHINE -> View.VISIBLE
              else -> View.GONE
            }
          }.lparams(width = 0, height = wrapContent, weight = 1f)
          competition = textView(R.string.competition) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_rk_08)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
          }.lparams(width = 0, height = wrapContent, weight = 1f)
          adventure = textView(R.string.adventure) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_rk_09)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
            // The adventure shortcut appears only for a rowing machine.
            visibility = when (SportStateMachine.deviceType) {
              DeviceType.ROWING_MACHINE -> View.VISIBLE
              else -> View.GONE
            }
          }.lparams(width = 0, height = wrapContent, weight = 1f)
          smart = textView(R.string.smart) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_dc_09)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
            // The smart shortcut appears for every device except a rowing machine.
            visibility = when (SportStateMachine.deviceType) {
              DeviceType.ROWING_MACHINE -> View.GONE
              else -> View.VISIBLE
            }
          }.lparams(width = 0, height = wrapContent, weight = 1f)
          course = textView(R.string.course) {
            textColorResource = R.color.white
            letterSpacing = 0.2857143f
            setDrawableTop(R.drawable.ic_icon_rk_10)
            setDrawablePadding(dip(8))
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
            // The course shortcut appears for every device except an elliptical machine.
            visibility = when (SportStateMachine.deviceType) {
              DeviceType.ELLIPTICAL_MACHINE -> View.GONE
              else -> View.VISIBLE
            }
          }.lparams(width = 0, height = wrapContent, weight = 1f)
        }

      }
    }
  }

  /**
   * A section row: a title TextView above a FlexboxLayout that onBindViewHolder clears and refills
   * with tiles for one Mode.
   */
  class ItemUI : AnkoComponent<Context> {
    lateinit var types: FlexboxLayout
    lateinit var mode: TextView
    override fun createView(ui: AnkoContext<Context>) = with(ui) {
      verticalLayout {
        lparams(width = matchParent, height = wrapContent)

        mode = textView {
          textColorResource = R.color.white
        }.lparams(width = wrapContent, height = wrapContent) {
          margin = dip(8)
        }

        // WRAP moves tiles onto new lines when a line is full, and SPACE_BETWEEN spreads each
        // line's tiles to both edges.
        types = ankoView({ FlexboxLayout(it) }, theme = 0) {
          flexWrap = FlexWrap.WRAP
          justifyContent = JustifyContent.SPACE_BETWEEN
        }
      }
    }
  }
}

/**
 * Builds the same tile as the sections above from resource IDs and starts Activity T on tap. It is
 * inline because reified T needs the Activity class at each call site.
 */
inline fun <reified T : Activity> ViewManager.typeView(
    typeImageResource: Int, typeTextResource: Int, params: Pair<String, Any>? = null, visible: Int = View.VISIBLE
): LinearLayout {
    return verticalLayout {
        padding = dip(8)
        visibility = visible
        imageView {
            imageResource = typeImageResource
            background = context.radiusStroke(context.dip(8), 1, R.color.white_04)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }.lparams(width = context.dip(100), height = context.dip(100))
        textView {
            textResource = typeTextResource
            textColorResource = R.color.white
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
        }
        onClick {
            // A Mode carried in params is not passed to the Activity; it is stored in
            // SportStateMachine.mode, and T is started with no extras.
            if (params?.second is SportStateMachine.Mode) {
                SportStateMachine.mode = params.second as SportStateMachine.Mode
                this@verticalLayout.context.startActivity<T>()
            } else {
                // With no params, T starts plainly. Any other pair is passed to Anko's
                // startActivity, which adds it as an intent extra under its key.
                if (params == null) {
                    this@verticalLayout.context.startActivity<T>()
                } else {
                    this@verticalLayout.context.startActivity<T>(params)
                }
            }
        }
    }
}

/**
 * Same tile and click rules as the resource overload, but the icon is loaded by Glide from a URL
 * and the caption is plain text.
 */
inline fun <reified T : Activity> ViewManager.typeView(
    typeImageUrl: String, typeText: String, params: Pair<String, Any>? = null, visible: Int = View.VISIBLE
): LinearLayout {
    return verticalLayout {
        padding = dip(8)
        visibility = visible
        imageView {
            background = context.radiusStroke(8f, 1, R.color.white_04)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Glide fills the image asynchronously; until the load finishes, only the stroked
            // background shows.
            Glide.with(this).load(typeImageUrl).into(this)
        }.lparams(width = context.dip(100), height = context.dip(100))
        textView {
            text = typeText
            textColorResource = R.color.white
            gravity = Gravity.CENTER_HORIZONTAL
            padding = dip(8)
        }
        // Same three-way choice as the resource overload: a Mode in params goes into
        // SportStateMachine.mode, a null pair starts T plainly, and any other pair becomes an
        // intent extra.
        onClick {
            if (params?.second is SportStateMachine.Mode) {
                SportStateMachine.mode = params.second as SportStateMachine.Mode
                this@verticalLayout.context.startActivity<T>()
            } else {
                if (params == null) {
                    this@verticalLayout.context.startActivity<T>()
                } else {
                    this@verticalLayout.context.startActivity<T>(params)
                }
            }
        }
    }
}
