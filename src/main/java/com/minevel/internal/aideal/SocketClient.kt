/*
 * Wraps a Socket.IO client for "$socketHost/$apikey" and runs its work on one HandlerThread.
 * Public methods post perform* runnables there, and socket event handlers and acks are reposted
 * there too, so connecting, listener and pendingConversion change on that thread. connectWithInit
 * emits "init"; its ack marks the session initialized, hands the reply to the caller's listener
 * and sends any held conversion. A conversion set before that ack is held until it arrives.
 * performDisconnect blocks for up to one second, waiting for the "disconnect" event through a lock
 * condition.
 */
package com.minevel.internal.aideal

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.internal.aideal.model.InitData
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONArray
import org.json.JSONObject

internal class SocketClient (apikey: String, socketHost: String)
{
    companion object
    {
        private const val NS_EVENT_INIT: String = "init"
        private const val NS_EVENT_CONVERSION: String = "conversion"
        private const val NS_EVENT_USER_BEHAVIOR: String = "user_behavior"
        private const val NS_EVENT_EXTERNAL_CAMPAIGN: String = "external_campaign"

        // The transports are tried in this order: websocket first, then polling.
        private val TRANSPORTS = arrayOf("websocket", "polling")
    }

    interface SocketListener
    {
        fun onConnected()
        fun onInitReply(initReply: JSONObject)
        fun onExternalCampaign(external_campaign: JSONObject)
    }

    /**
     * This is the single thread on which every perform* method, reposted event handler and wrapped
     * ack runs.
     */
    private val thread = HandlerThread("i")
    private val handler: Handler

    private val socket: Socket
    private var listener: SocketListener? = null

    private val lock = ReentrantLock()
    /**
     * Signalled by the "disconnect" handler so that performDisconnect can stop waiting early.
     */
    private val connectedCondition = lock.newCondition()

    /**
     * Written only inside posted runnables; isConnecting reads it without a lock.
     */
    private var connecting = false
    /**
     * Only the latest conversion is kept: a second setConversion before init is acked replaces the
     * first.
     */
    private var pendingConversion: JSONObject? = null

    /**
     * Cleared by connectWithInit and by a disconnect, and set true only in the init ack;
     * sendPendingConversion checks it.
     */
    @Volatile
    private var initialized = false

    init
    {
        thread.start()
        handler = Handler(thread.looper)

        val options = IO.Options()
        options.A = false
        options.transports = TRANSPORTS
        // Socket.IO treats the URI path as the namespace, so the apikey selects the namespace.
        socket = IO.socket("$socketHost/$apikey", options)

        // Handlers are registered before any connect call, so no early connection event is missed.
        registerListeners()
    }

    val isConnecting: Boolean
        get() = connecting

    val isConnected: Boolean
        get() = socket.connected()

    fun disconnect()
    {
        postToThread { performDisconnect() }
    }

    fun connect(listener: SocketListener)
    {
        postToThread { performConnect(listener) }
    }

    fun connectWithInit(initData: InitData, listener: SocketListener)
    {
        postToThread { performConnectWithInit(initData, listener) }
    }

    fun setConversion(data: JSONObject)
    {
        postToThread { performSetConversion(data) }
    }

    fun sendBehaviors(behaviors: JSONArray)
    {
        postToThread { performSendBehaviors(behaviors) }
    }

    fun emit(event: String, arg: Any?, ack: Ack? = null)
    {
        postToThread { performEmit(event, arg, ack) }
    }

    /**
     * Each handler reposts its work because Socket.IO invokes these callbacks on the library's own
     * thread rather than this client's thread.
     */
    private fun registerListeners() = socket.run {
        on("connect") { data ->
            postToThread {
                Loggers.d("connected: %s", data.contentToString())
                connecting = false
                listener?.onConnected()
            }
        }
        on("connecting") { data ->
            postToThread {
                Loggers.d("connecting: %s", data.contentToString())
                connecting = true
            }
        }
        on("connect_error") { data ->
            postToThread {
                Loggers.d("connect error: %s", data.contentToString())
                connecting = false
            }
        }
        on("connect_timeout") { data ->
            postToThread {
                Loggers.d("connect timeout: %s", data.contentToString())
                connecting = false
            }
        }
        on("reconnect") { data ->
            postToThread {
                Loggers.d("reconnect: %s", data.contentToString())
                connecting = false
            }
        }
        on("reconnecting") { data ->
            postToThread {
                Loggers.d("reconnecting: %s", data.contentToString())
                connecting = true
            }
        }
        on("reconnect_error") { data ->
            postToThread {
                Loggers.d("reconnect error: %s", data.contentToString())
                connecting = false
            }
        }
        on("reconnect_failed") { data ->
            postToThread {
                Loggers.d("reconnect failed: %s", data.contentToString())
                connecting = false
            }
        }
        on("disconnect") { data ->
            lock.withLock { connectedCondition.signalAll() }
            postToThread {
                Loggers.d("disconnected: %s", data.contentToString())
                connecting = false
            }
        }
        on(NS_EVENT_EXTERNAL_CAMPAIGN) { data ->
            postToThread {
                Loggers.d("receive external campaign: %s", data.contentToString())
                // Only the first payload argument is passed on, as the campaign object.
                this@SocketClient.listener?.onExternalCampaign(data[0] as JSONObject)
            }
        }
        on("error") { data -> postToThread { Loggers.d("error: %s", data.contentToString()) } }
        on("message") { data -> postToThread { Loggers.d("message: %s", data.contentToString()) } }
        on("ping") { data -> postToThread { Loggers.d("ping: %s", data.contentToString()) } }
        on("pong") { data -> postToThread { Loggers.d("pong: %s", data.contentToString()) } }
    }

    /**
     * There are three cases: connected disconnects and waits; connecting cancels the attempt
     * without waiting; otherwise the call only logs.
     */
    private fun performDisconnect() = if (socket.connected())
    {
        Loggers.d("disconnect")
        initialized = false
        socket.disconnect()
        // Waits at most 1 second, whether or not the signal arrives.
        lock.withLock { connectedCondition.await(1, TimeUnit.SECONDS) }
    }
    else if (connecting)
    {
        Loggers.d("disconnect (connecting)")
        connecting = false
        socket.disconnect()
        initialized = false
    }
    else
    {
        Loggers.d("disconnect but already disconnected: %b, %b", connecting, socket.connected())
    }

    private fun performConnect(listener: SocketListener)
    {
        // The listener is replaced even when the connect is skipped, so a later onConnected
        // reaches the newest listener.
        this.listener = listener

        if (connecting)
        {
            Loggers.d("connect but is connecting: %s", listener)
            return
        }

        Loggers.d("connect: %s", listener)
        socket.connect()
    }

    private fun performConnectWithInit(initData: InitData, listener: SocketListener)
    {
        initialized = false
        // Because this runs on the socket thread, emit executes inline. The ack is wrapped, so the
        // reply is also handled on this thread.
        this.emit(NS_EVENT_INIT, initData.toJson()) { data ->
            initialized = true
            // The reply goes to the listener passed to this call, not to the stored one.
            listener.onInitReply(data[0] as JSONObject)
            // Sends a conversion that was set while init was still pending.
            sendPendingConversion()
        }
    }

    private fun performSetConversion(data: JSONObject)
    {
        pendingConversion = data
        sendPendingConversion()
    }

    private fun performSendBehaviors(behaviors: JSONArray)
    {
        this.emit(NS_EVENT_USER_BEHAVIOR, behaviors)
    }

    private fun performEmit(event: String, arg: Any?, ack: Ack?) = if (ack == null)
    {
        Loggers.d("send emit: %s, %s, %s", event, arg, ack)
        socket.emit(event, arg)
    }
    else
    {
        Loggers.d("send emit: %s, %s, %s", event, arg, ack)
        socket.emit(event, arg, SocketAckWrapper(this, ack))
    }

    /**
     * If init has not been acked yet, the conversion stays held. For example, setConversion before
     * the ack is sent only from the ack callback.
     */
    private fun sendPendingConversion()
    {
        if (initialized)
        {
            pendingConversion?.let {
                this.emit(NS_EVENT_CONVERSION, it)
                pendingConversion = null;
            }
        }
    }

    // Runs on the socket thread, directly when already on it
    private fun postToThread(r: Runnable)
    {
        // Running inline keeps the order when a perform* method calls emit; posting would queue
        // the call behind later tasks.
        if (Looper.myLooper() == thread.looper)
        {
            r.run()
        }
        else
        {
            handler.post(r)
        }
    }

    /**
     * Moves ack callbacks from the library's thread onto the socket thread.
     */
    private class SocketAckWrapper(private val client: SocketClient, private val ack: Ack) : Ack
    {
        override fun call(vararg args: Any)
        {
            client.postToThread { ack.call(*args) }
        }
    }
}
