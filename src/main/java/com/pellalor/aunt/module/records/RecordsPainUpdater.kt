/*
 * Stores the chosen pain string in the view model, then reapplies its filter.
 */
package com.pellalor.aunt.module.records

class RecordsPainUpdater(private val fragment: RecordsFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        val vm = fragment.viewModel
        vm.pain.value = s
        vm.applyFilter()
    }
}
