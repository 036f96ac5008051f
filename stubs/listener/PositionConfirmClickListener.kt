// Stand-in for an ahzy confirm listener: hands on the picked position and closes the dialog.
package listener

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData

class PositionConfirmClickListener(
    // which merged click body this was
    private val n: Int,
    private val onConfirm: (Int) -> Unit,
    private val position: MutableLiveData<Int>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onConfirm(position.value ?: 0)
        dialog?.dismiss()
    }
}
