/*
 * Runs as an Android service that turns each start command into a Message and passes it, with the
 * service as coroutine scope, to C_2.z, on Dispatchers.IO under a Job that onDestroy cancels.
 */
package com.uxcam.service

import Fl.o_2

import app.dispatch8.DispatchContinuation
import app.media3.MediaHolder
import app.session4.SessionUtils
import session.Settings
import app.session3.SessionTask

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Message

import com.uxcam.datamodel.DataFlags

import on.C_2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class UploadService : Service(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = serviceScope + Dispatchers.IO
    private val serviceScope: Job = C_2.c()

    @JvmField
    val messageQueue: MediaHolder = MediaHolder(18)

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        serviceScope.cancel(null)
        if (!DataFlags.enabled) {
            // Uses a fresh IO scope because this service's Job was just cancelled and cannot run
            // new work; the SessionTask starts only when DataFlags.enabled is false.
            C_2.z(CoroutineScope(Dispatchers.IO), null, null, SessionTask(this, null, 2), 3)
        }
    }

    /**
     * A blank extra falls back to the intent action: extra "" with action "X" gives "X", and with
     * neither, nothing is dispatched.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Get the task identifier from extras or action
        val serviceName = intent?.getStringExtra("arg_which_service")
            .takeUnless { it.isNullOrBlank() } ?: intent?.action

        if (!serviceName.isNullOrBlank()) {
            // Use the intent's extras, or a new bundle when there are none, carrying the service name
            val bundle = (intent?.extras ?: Bundle()).apply {
                // Writes the resolved name back, so the bundle carries it even when it came from
                // the action.
                putString("arg_which_service", serviceName)
            }

            val msg = Message().apply {
                arg1 = startId
                data = bundle
            }

            C_2.z(this, null, null, DispatchContinuation(this, msg, null, 2), 3)
        }

        // The system will not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        stopSelf()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Touches the session settings when the class is loaded
        init {
            Settings.lazyInstance
            SessionUtils.getSettings()
            o_2.s0(ArrayList(SessionUtils.getSettings().activePaths))
        }
    }
}
