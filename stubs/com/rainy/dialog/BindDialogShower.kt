// Stand-in for the rainy dialog library's BindDialogShower: builds a CommonBindDialog from a setup block.
package com.rainy.dialog

object BindDialogShower {
    @JvmStatic
    fun bindDialog(setup: CommonBindDialog.() -> Unit): CommonBindDialog = CommonBindDialog().apply(setup)
}
