// Stand-in for Anko's coroutine listeners (org.jetbrains.anko.sdk27.coroutines, facade
// Sdk27CoroutinesListenersWithCoroutinesKt; Anko is not served by the registry): each sets the
// platform listener, which launches the suspend handler in [context], the main dispatcher unless
// given. A listener that must answer at once (onLongClick, onTouch, onEditorAction) answers
// `returnValue`.
@file:JvmName("Sdk27CoroutinesListenersWithCoroutinesKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.sdk27.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
    }
}

fun View.onLongClick(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnLongClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
        returnValue
    }
}

fun View.onTouch(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        GlobalScope.launch(context) { handler(v, event) }
        returnValue
    }
}

fun View.onScrollChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        GlobalScope.launch(context) { handler(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    }
}

fun TextView.onEditorAction(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: TextView?, actionId: Int, event: KeyEvent?) -> Unit
) {
    setOnEditorActionListener { v, actionId, event ->
        GlobalScope.launch(context) { handler(v, actionId, event) }
        returnValue
    }
}

fun RadioGroup.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(group: RadioGroup?, checkedId: Int) -> Unit
) {
    setOnCheckedChangeListener { group, checkedId ->
        GlobalScope.launch(context) { handler(group, checkedId) }
    }
}

fun TextView.textChangedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TextWatcher.() -> Unit
) {
    val listener = __TextWatcher(context)
    listener.init()
    addTextChangedListener(listener)
}

/** A TextWatcher whose three events each launch the handler given for them, if any. */
class __TextWatcher(private val context: CoroutineContext) : TextWatcher {
    private var _beforeTextChanged: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)? = null
    private var _onTextChanged: (suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit)? = null
    private var _afterTextChanged: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val handler = _beforeTextChanged ?: return
        GlobalScope.launch(context) { handler(s, start, count, after) }
    }

    fun beforeTextChanged(listener: suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit) {
        _beforeTextChanged = listener
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val handler = _onTextChanged ?: return
        GlobalScope.launch(context) { handler(s, start, before, count) }
    }

    fun onTextChanged(listener: suspend CoroutineScope.(CharSequence?, Int, Int, Int) -> Unit) {
        _onTextChanged = listener
    }

    override fun afterTextChanged(s: Editable?) {
        val handler = _afterTextChanged ?: return
        GlobalScope.launch(context) { handler(s) }
    }

    fun afterTextChanged(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        _afterTextChanged = listener
    }
}

fun SeekBar.onSeekBarChangeListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __SeekBar_OnSeekBarChangeListener.() -> Unit
) {
    val listener = __SeekBar_OnSeekBarChangeListener(context)
    listener.init()
    setOnSeekBarChangeListener(listener)
}

/** A SeekBar listener whose three events each launch the handler given for them, if any. */
class __SeekBar_OnSeekBarChangeListener(private val context: CoroutineContext) : SeekBar.OnSeekBarChangeListener {
    private var _onProgressChanged: (suspend CoroutineScope.(SeekBar?, Int, Boolean) -> Unit)? = null
    private var _onStartTrackingTouch: (suspend CoroutineScope.(SeekBar?) -> Unit)? = null
    private var _onStopTrackingTouch: (suspend CoroutineScope.(SeekBar?) -> Unit)? = null

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val handler = _onProgressChanged ?: return
        GlobalScope.launch(context) { handler(seekBar, progress, fromUser) }
    }

    fun onProgressChanged(listener: suspend CoroutineScope.(SeekBar?, Int, Boolean) -> Unit) {
        _onProgressChanged = listener
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        val handler = _onStartTrackingTouch ?: return
        GlobalScope.launch(context) { handler(seekBar) }
    }

    fun onStartTrackingTouch(listener: suspend CoroutineScope.(SeekBar?) -> Unit) {
        _onStartTrackingTouch = listener
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val handler = _onStopTrackingTouch ?: return
        GlobalScope.launch(context) { handler(seekBar) }
    }

    fun onStopTrackingTouch(listener: suspend CoroutineScope.(SeekBar?) -> Unit) {
        _onStopTrackingTouch = listener
    }
}
