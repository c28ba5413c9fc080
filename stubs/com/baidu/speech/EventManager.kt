/*
 * Stand-in for the Baidu speech SDK's event API (com.baidu.speech), which no registry serves.
 * There is no recognizer here: "asr.start" is answered at once with an "asr.finish" event whose
 * JSON params carry a nonzero error, so the listening screen ends with no result. Other commands,
 * such as "asr.stop", do nothing.
 */
package com.baidu.speech

import android.content.Context

interface EventListener {
    fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int)
}

class EventManager {
    private val listeners = mutableListOf<EventListener>()

    fun registerListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun send(name: String, params: String?, data: ByteArray?, offset: Int, length: Int) {
        if (name != "asr.start") return
        val finish = """{"error":2,"desc":"speech recognition is not available"}"""
        listeners.toList().forEach { it.onEvent("asr.finish", finish, null, 0, 0) }
    }
}

object EventManagerFactory {
    @JvmStatic
    fun create(context: Context, name: String) = EventManager()
}
