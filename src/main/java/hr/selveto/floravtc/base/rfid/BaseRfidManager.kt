/*
 * Drives a handheld UHF reader to read single RFID tags. setUpManager must run first: it gets the
 * reader instance and sets power, work area and sensitivity. findRfid then runs one real-time
 * inventory and returns the tag as a hex string. The reader is closed on the observed ON_STOP
 * event or through closeManager.
 */
package hr.selveto.floravtc.base.rfid

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

import cn.pda.serialport.Tools

import com.handheld.UHF.UhfManager

import hr.selveto.floravtc.constants.EMPTY

class BaseRfidManager : LifecycleObserver {
    var manager: UhfManager? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = manager?.close()

    fun setUpManager() {
        manager = UhfManager.getInstance()
        manager?.setOutputPower(POWER)
        manager?.setWorkArea(AREA)
        manager?.setSensitivity(SENSITIVE)
    }

    fun closeManager() {
        manager?.close()
    }

    // Returns the last tag read in a single inventory pass, or empty if none.
    fun findRfid(): String {
        var strUII = EMPTY
        try {
            val epcs = manager?.inventoryRealTime()
            if (epcs != null && epcs.isNotEmpty()) {
                for (epc in epcs) {
                    strUII = Tools.Bytes2HexString(epc, epc.size)
                }
            }
        } catch (ex: Exception) {
            // Any reader error counts as no tag read.
            strUII = EMPTY
        }
        return strUII
    }
}
