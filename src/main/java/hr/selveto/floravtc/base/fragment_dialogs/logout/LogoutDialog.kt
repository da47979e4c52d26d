/*
 * Builds a logout confirmation dialog in which cancel only dismisses it and OK calls onYes on the
 * listener. The listener is lateinit, so it must be assigned before the user can press OK, or the
 * access throws. onStart recolours the cancel button, which can only be done once the dialog is
 * shown rather than in onCreateDialog.
 */
package hr.selveto.floravtc.base.fragment_dialogs.logout

import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog

import hr.selveto.floravtc.R

class LogoutDialog : DialogFragment() {

    lateinit var listener: SimpleDialogListener


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(getString(R.string.logout))
            .setMessage(getString(R.string.logout_description))
            .setNegativeButton(R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        this@LogoutDialog.dismiss()
                    }
                }).setPositiveButton(R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        listener.onYes()
                    }
                })
            .create()
    }

    override fun onStart() {
        // super.onStart shows the dialog, so getButton returns a button only after this call.
        super.onStart()
        (dialog as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.grey_timber_wolf))
    }

    companion object {
        const val TAG = "LogoutDialog"
    }
}
