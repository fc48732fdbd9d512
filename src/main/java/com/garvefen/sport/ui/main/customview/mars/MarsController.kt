/*
 * Builds one round of the mars game and feeds its state to a MarsView. On construction it copies
 * the display refresh rate into the game. setupTheme then generates event, good and bad items at
 * positions scaled by standardSpeed and gives the same items to both the views and the game. On
 * each frame, updateFrame advances the game, pushes the camera and rover state to the view, and
 * notifies the view once progress reaches 1. The remaining methods pass straight through to
 * MarsGame.
 */
package com.garvefen.sport.ui.main.customview.mars

import com.garvefen.base.ext.getDp
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import java.util.concurrent.CopyOnWriteArrayList
import org.jetbrains.anko.windowManager
import kotlin.random.Random

class MarsController(var gameView: MarsView) {
    private val bottomLine = MarsGame.bottomLine
    var marsView = gameView
    var helper = TileHelper()
    var game = MarsGame()
    /**
     * Events are placed at whole multiples of this value along the game time.
     */
    private val eventIntervalDuration = 60
    var isFreezed: Boolean = false
    var gameTypeIndex = 0

    init {
        setup()
    }

    fun addGameListener(listener: GameListener) {
        game.addListener(listener)
    }

    fun float() {
        game.float()
    }

    fun jump(force: Boolean = false) {
        game.jump(force)
    }

    fun release() {
        game.release()
    }

    fun setEventState(isStart: Boolean, marsSilver: MarsSilver) {
        if (isStart) {
            game.eventShow(true, marsSilver)
        } else {
            game.eventShow(false, marsSilver)
        }
    }


    fun setup() {
        // The game frame rate follows the display's refresh rate.
        game.mFps = gameView.context.windowManager.defaultDisplay.refreshRate
        game.setup()
    }

    fun setupPreview() {
        game.totalTime = 360000f
        game.start()
    }

    fun setupTheme(gameTypeIndex: Int) {
        this.gameTypeIndex = gameTypeIndex

        val standardSpeed = MarsGame.standardSpeed
        // Indexed directly by gameTypeIndex, so only indices 0 to 8 work. Index 4 gives 3, which
        // becomes a totalTime of 180.
        val gameTime = listOf(1, 2, 3, 2, 3, 4, 3, 4, 5)
        val goodGoodsCounts = listOf(3.0, 2.0, 1.0)
        val duration = gameTime[gameTypeIndex]

        game.totalTime = duration.toFloat() * 60
        // Chooses the random spread between scene items. Index 4 gives 2.0, so gaps fall between
        // 2.5 and just under 4.5.
        val countDouble = goodGoodsCounts[gameTypeIndex % 3]

        var createGoodItems = CopyOnWriteArrayList<MarsItem>()
        var createBadItems = CopyOnWriteArrayList<MarsItem>()
        var createEventItems = CopyOnWriteArrayList<MarsSilver>()

        val marsInfoModel = MarsInfoModel()
        marsInfoModel.gameType = gameTypeIndex + 1
        (1 until (game.totalTime.toInt() / eventIntervalDuration)).forEach {
            // When intervalValue is 1, only even indices pass true to createEventType and create;
            // otherwise every event gets true.
            val i = if (MobiDeviceHardwareConstant.intervalValue == 1) {
                it % 2 == 0
            } else true
            val event = marsInfoModel.createEventType(i)
            val marsSilver = MarsSilver.create(
                eventIntervalDuration * it * standardSpeed,
                bottomLine,
                event.first,
                event.second,
                i
            )
            createEventItems.add(marsSilver)
        }

        var distance = 5.0
        while (distance < game.totalTime - 5) {
            // Positions inside (5,15), (15,25), (25,35) or (35,45) move to the end of that range
            if (distance > 5 && distance < 15) {
                distance = 15.0
            } else if (distance > 15 && distance < 25) {
                distance = 25.0
            } else if (distance > 25 && distance < 35) {
                distance = 35.0
            } else if (distance > 35 && distance < 45) {
                distance = 45.0
            }

            // Scene positions are generated in time units and turned into distance by
            // standardSpeed, the same scaling the events use.
            val desired = distance.toFloat() * standardSpeed
            // A kind of 0 makes a good item and 1 makes a bad one, each with equal chance.
            val kind = Random.nextInt(2)
            val sceneInfoModel = MarsInfoModel()
            sceneInfoModel.gameType = gameTypeIndex + 1
            val sceneType = sceneInfoModel.createSceneType(kind == 0)
            val item = MarsItem.create(sceneType, desired, bottomLine)
            if (kind == 0) {
                createGoodItems.add(item)
            } else {
                createBadItems.add(item)
            }
            distance += 2.5 + Random.nextDouble(countDouble)
        }

        // CopyOnWriteArrayList iterates a snapshot, so removing during the loop works. An item
        // near several events gets further removes that find nothing.
        for (item in createGoodItems) {
            for (res in createEventItems) {
                // Checks the gap from an item's right edge to an event's left edge.
                if (Math.abs(item.frame.right - res.frame.left) < 250.getDp()) {
                    createGoodItems.remove(item)
                }
            }
        }

        for (item in createBadItems) {
            for (res in createEventItems) {
                if (Math.abs(item.frame.right - res.frame.left) < 250.getDp()) {
                    createBadItems.remove(item)
                }
            }
        }

        helper.setupItems(marsView.itemView, createGoodItems)
        helper.setupItems(marsView.holeView, createBadItems)
        marsView.eventView.createMarsItems = createEventItems

        // The game gets fresh lists, but the items in them are the same objects the views hold.
        game.futureGoods = createGoodItems.toMutableList()
        game.futureBads = createBadItems.toMutableList()
        game.futureEvents = createEventItems.toMutableList()
    }

    fun start() {
        game.start()
    }

    fun startRadarEvent(isRadar: Boolean) {
        game.startRadarEvent(isRadar)
    }

    fun update() {
        // The camera's x position serves as the scroll distance for every layer of the view.
        val distance = game.camera.x
        marsView.update(game.rover.frame, distance, bottomLine, game.rover.contacted)
    }

    fun updateFrame() {
        game.updateFrame()
        update()

        // reachTerminal is called on every frame once progress reaches 1, not just the first time.
        if (game.progress >= 1) {
            marsView.reachTerminal()
        }
    }
}
