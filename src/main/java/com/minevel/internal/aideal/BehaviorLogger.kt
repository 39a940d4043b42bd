/*
 * Collects visibility changes and throttled scroll events into a pending batch and sends that
 * batch to SocketClient.sendBehaviors on a fixed-rate timer. The two record methods and flush
 * share the object's lock. The record methods append one JSON string per event and remember the
 * last size and scroll position, which visibility events then repeat. Call start() before
 * recording so that the state is cleared and the timer is running; stop() cancels the timer.
 */
package com.minevel.internal.aideal

import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import org.json.JSONArray
import org.json.JSONObject

internal class BehaviorLogger(private val systemTimer: Clock2, private val socket: SocketClient)
{
    companion object
    {
        private const val BEHAVIOR_LOG_PEROID = 3000L
    }

    private var timer: Timer? = null
    private var lastEventTime = 0L
    private var lastHeight = 0
    private var lastWidth = 0
    private var lastScrollY = 0

    private var pendingEvents = JSONArray()

    @Synchronized
    fun recordVisibility(visibilityState: Visibility)
    {
        lastEventTime = systemTimer.currentTimeMillis()

        val event = buildEvent(lastEventTime, EventType.VISIBILITY, visibilityState, lastHeight, lastWidth, lastScrollY, 0)
        pendingEvents.put(event.toString())
    }

    @Synchronized
    fun recordScroll(height: Int, width: Int, scrollY: Int)
    {
        val currentTime = systemTimer.currentTimeMillis()
        // Scroll calls less than 50 ms after the last recorded event are dropped without updating
        // any state. For example, with the last event at 1000 and now 1030, 30 < 50, so the call
        // returns.
        val timePassed = currentTime - lastEventTime
        if (timePassed < 50)
        {
            return
        }

        var scrDiffY = 0
        // The scroll delta is reported only when the previous event is under 500 ms old; otherwise
        // it stays 0. For example, lastScrollY 200 and scrollY 350 after 300 ms gives 150.
        if (timePassed < 500)
        {
            scrDiffY = scrollY - lastScrollY
        }

        lastEventTime = currentTime
        lastHeight = height
        lastWidth = width
        lastScrollY = scrollY

        val event = buildEvent(currentTime, EventType.SCROLL, Visibility.VISIBLE, height, width, scrollY, scrDiffY)
        pendingEvents.put(event.toString())
    }

    private fun buildEvent(timeStamp: Long, eventName: EventType, visibilityState: Visibility, height: Int, width: Int, scrollY: Int, scrDiffY: Int): JSONArray
    {
        // The layout is positional: timestamp, {eventName: true}, visibility, height, width, 0,
        // scrollY, 0, scrDiffY.
        val event = JSONArray()
        event.put(timeStamp)
        event.put(JSONObject().put(eventName.toString(), true))
        event.put(visibilityState.toString())
        event.put(height) // height
        event.put(width) // width
        event.put(0)
        event.put(scrollY)
        event.put(0)
        event.put(scrDiffY)
        return event
    }

    fun flush()
    {
        // The batch is swapped out under the lock and sent after the lock is released. An empty
        // batch makes flush return without sending, because the return is non-local from the
        // inline synchronized block.
        val events = synchronized(this)
        {
            if (pendingEvents.length() == 0)
            {
                return
            }

            val sent = pendingEvents
            pendingEvents = JSONArray()
            sent
        }

        socket.sendBehaviors(events)
    }

    private fun reset()
    {
        // Drops any unsent events as well as the remembered position.
        lastEventTime = 0
        lastHeight = 0
        lastWidth = 0
        lastScrollY = 0

        pendingEvents = JSONArray()
    }

    fun start()
    {
        reset()

        timer?.cancel()
        // An initial delay of 0 runs flush at once, then every 3000 ms on the timer's own thread.
        timer = fixedRateTimer(name = "behaviorLogger", initialDelay = 0L, period = BEHAVIOR_LOG_PEROID) { flush() }
    }

    fun stop()
    {
        timer?.cancel()
        timer = null
    }
}
